/*
 * Part of the reading-service stand-in: its in-memory data, seeded as the README describes
 * (one unit with grades, classes and courses; a librarian, a school leader and teachers;
 * books with stock; parents and students). An area keeps further state in its own class
 * through area(type, make).
 */
package com.dordario.school.loveread.server;

import com.dordario.read.entites.ext.Book;
import com.dordario.read.entites.ext.BookProject;
import com.dordario.read.entites.ext.ClassList;
import com.dordario.read.entites.ext.Course;
import com.dordario.read.entites.ext.Grade;
import com.dordario.read.entites.ext.Parent;
import com.dordario.read.entites.ext.Student;
import com.dordario.read.entites.ext.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

public class Store {
    /** an account of the app; bos is the role: "0" librarian, "2" school leader, "3" teacher */
    public static class User {
        public String id;
        public String phone;
        public String password;
        public String bos;
        public String name;
        public String unitId;
        /** the session of the last login; null when logged out */
        public String session;
    }

    /** the stand-in's base URL, which the full URLs of its files start with */
    public final String baseUrl;
    public final Unit unit = new Unit();
    /** the schools a user can belong to (seed: just unit) */
    public final List<Unit> units = new ArrayList<>(List.of(unit));
    public final List<Grade> grades = new ArrayList<>();
    public final List<User> users = new ArrayList<>();
    public final List<Book> books = new ArrayList<>();
    /** stock: one BookProject (book_id, position, quantity) per book of the unit */
    public final List<BookProject> stock = new ArrayList<>();
    public final List<Parent> parents = new ArrayList<>();
    /** students; relationid is the id of the parent */
    public final List<Student> students = new ArrayList<>();
    private final AtomicInteger ids = new AtomicInteger(1000);
    private final Map<Class<?>, Object> areas = new HashMap<>();

    public Store(String baseUrl) {
        this.baseUrl = baseUrl;
        unit.setUnit_id("1");
        unit.setUnit_name("阳光小学");
        grade("1", "一年级", "11", "一年级1班", "12", "一年级2班");
        grade("2", "二年级", "21", "二年级1班");
        classById("11").setMaster("张老师");
        classById("11").setTeacher_id("301");

        user("101", "13800000000", "000000", "0", "李图书");
        user("201", "13800000002", "222222", "2", "王校长");
        user("301", "13800000003", "333333", "3", "张老师");
        user("302", "13800000004", "444444", "3", "赵老师");

        book("1", "小王子", "圣埃克苏佩里", 25.0f, "9780000000011", "A-01", 5);
        book("2", "草房子", "曹文轩", 22.5f, "9780000000028", "A-02", 3);
        book("3", "窗边的小豆豆", "黑柳彻子", 28.0f, "9780000000035", "B-01", 2);
        book("4", "夏洛的网", "E.B.怀特", 19.8f, "9780000000042", "B-02", 1);

        parent("501", "陈家长", "13900000001");
        parent("502", "刘家长", "13900000002");
        student("601", "陈小明", "110101201501010011", "11", "501");
        student("602", "刘小红", "110101201502020022", "12", "502");
        student("603", "陈小华", "110101201403030033", "21", "501");
    }

    public User userByPhone(String phone) {
        for (User user : users) {
            if (user.phone.equals(phone)) {
                return user;
            }
        }
        return null;
    }

    public User userById(String id) {
        for (User user : users) {
            if (user.id.equals(id)) {
                return user;
            }
        }
        return null;
    }

    public Unit unitById(String unitId) {
        for (Unit u : units) {
            if (u.getUnit_id().equals(unitId)) {
                return u;
            }
        }
        return null;
    }

    public ClassList classById(String cid) {
        for (Grade grade : grades) {
            for (ClassList c : grade.getClasss()) {
                if (c.getCid().equals(cid)) {
                    return c;
                }
            }
        }
        return null;
    }

    /** a new id, unique in this store */
    public String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    /** an area's own state, made on first use (a reset store starts it anew) */
    public synchronized <T> T area(Class<T> type, Supplier<T> make) {
        return type.cast(areas.computeIfAbsent(type, k -> make.get()));
    }

    private void grade(String gid, String gname, String... classes) {
        Grade grade = new Grade();
        grade.setGid(gid);
        grade.setGname(gname);
        grade.setCourses(List.of(course(gid + "1", "语文"), course(gid + "2", "数学")));
        grade.setClasss(new ArrayList<>());
        for (int i = 0; i < classes.length; i += 2) {
            ClassList c = new ClassList();
            c.setCid(classes[i]);
            c.setCname(classes[i + 1]);
            c.setGname(gname);
            c.setGrade_id(gid);
            c.setUnit_id(unit.getUnit_id());
            c.setUnit_name(unit.getUnit_name());
            c.setCourses(grade.getCourses());
            grade.getClasss().add(c);
        }
        grades.add(grade);
    }

    private static Course course(String id, String name) {
        Course course = new Course();
        course.setCourse_id(id);
        course.setCourse_name(name);
        return course;
    }

    private void user(String id, String phone, String password, String bos, String name) {
        User user = new User();
        user.id = id;
        user.phone = phone;
        user.password = password;
        user.bos = bos;
        user.name = name;
        user.unitId = unit.getUnit_id();
        users.add(user);
    }

    private void book(String id, String name, String author, float price, String barCode, String position, int quantity) {
        Book book = new Book();
        book.setId(id);
        book.setName(name);
        book.setAuthor(author);
        book.setPrice(price);
        book.setBar_code(barCode);
        book.setUnit_id(unit.getUnit_id());
        book.setUnit_name(unit.getUnit_name());
        books.add(book);
        BookProject project = new BookProject();
        project.setId(id);
        project.setUnit_id(unit.getUnit_id());
        project.setBook_id(id);
        project.setPosition(position);
        project.setQuantity(quantity);
        stock.add(project);
    }

    private void parent(String id, String name, String tel) {
        Parent parent = new Parent();
        parent.setId(id);
        parent.setName(name);
        parent.setTel(tel);
        parents.add(parent);
    }

    private void student(String id, String name, String idcard, String classid, String parentId) {
        Student student = new Student();
        student.setId(id);
        student.setName(name);
        student.setStudent_idcard(idcard);
        student.setUnit_id(unit.getUnit_id());
        student.setClassid(classid);
        student.setRelationid(parentId);
        students.add(student);
    }
}
