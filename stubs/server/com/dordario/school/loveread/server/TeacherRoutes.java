/*
 * Part of the reading-service stand-in: the teacher's endpoints (profile QUERY_INFO_URL / UPDATE_INFO_URL,
 * schools UNIT_URL, a school's grades CLASS_LIST_URL, the unread count NEWS_LIST_URL, UPDATE_TEL_URL and the
 * logged-in branch of updatePassword.shtml) on in-memory teacher profiles, class assignments and inbox messages.
 */
package com.dordario.school.loveread.server;

import com.dordario.read.entites.ext.ClassList;
import com.dordario.read.entites.ext.Course;
import com.dordario.read.entites.ext.Grade;
import com.dordario.read.entites.ext.News;
import com.dordario.read.entites.ext.Teacher;
import com.dordario.read.entites.ext.TeacherInfo;
import com.dordario.read.entites.ext.TeacherReal;
import com.dordario.read.entites.ext.Unit;
import com.dordario.read.entites.request.NewsRequest;
import com.dordario.read.entites.request.PersonalInfoRequest;
import com.dordario.read.entites.request.TeacherRequest;
import com.dordario.read.entites.request.TeachersRequest;
import com.dordario.read.entites.response.NewsResponse;
import com.dordario.read.entites.response.PersonalInfoResponse;
import com.dordario.read.entites.response.SetupResponse;
import com.dordario.read.entites.response.TeacherResponse;
import com.dordario.school.loveread.net.ApiUrls;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TeacherRoutes {

    /** what a teacher's profile adds to Store.User: ID card, sex ("1"/"2"), role ("0"/"2") and class rows */
    static final class Profile {
        String idCard;
        String sex = "1";
        String role = "0";
        /** class_id, courses (course ids), master ("1" teacher, "2" head teacher) */
        List<TeacherReal> reals = new ArrayList<>();
    }

    /** one message in a teacher's inbox */
    public static final class Inbox {
        public String teacherId;
        public News news;
        public boolean read;
    }

    public static final class State {
        final Store store;
        final Map<String, Profile> profiles = new HashMap<>();
        public final List<Inbox> inbox = new ArrayList<>();

        State(Store store) {
            this.store = store;
            // two more schools to pick from
            for (String[] u : new String[][]{{"2", "星光中学"}, {"3", "阳光中学"}}) {
                Unit unit = new Unit();
                unit.setUnit_id(u[0]);
                unit.setUnit_name(u[1]);
                store.units.add(unit);
            }
            profile("301", "110101198001010010", "2", "0", real("11", "2", "11"));
            profile("302", "110101198505050024", "2", "0", real("12", "1", "12"));
            inbox("301", "学校通知", "本周五下午召开家长会", "2024-03-01 09:00:00", true);
            inbox("301", "学校通知", "请于周三前提交教学计划", "2024-03-04 08:30:00", false);
        }

        Profile profile(String id) {
            return profiles.computeIfAbsent(id, k -> new Profile());
        }

        private void profile(String id, String idCard, String sex, String role, TeacherReal real) {
            Profile p = profile(id);
            p.idCard = idCard;
            p.sex = sex;
            p.role = role;
            p.reals.add(real);
        }

        private static TeacherReal real(String classId, String master, String... courses) {
            TeacherReal real = new TeacherReal();
            real.setClass_id(classId);
            real.setMaster(master);
            real.setCourses(new ArrayList<>(List.of(courses)));
            return real;
        }

        private void inbox(String teacherId, String title, String content, String time, boolean read) {
            Inbox in = new Inbox();
            in.teacherId = teacherId;
            in.news = new News();
            in.news.setId(store.newId());
            in.news.setTitle(title);
            in.news.setContent(content);
            in.news.setIns_ymdhms(time);
            in.news.setTitle_type("0");
            in.read = read;
            inbox.add(in);
        }
    }

    /** this area's state in store (tests arrange and read it here) */
    public static State state(Store store) {
        return store.area(State.class, () -> new State(store));
    }

    static State state(Call call) {
        return state(call.store());
    }

    static void register(StandInServer s) {
        s.route(ApiUrls.QUERY_INFO_URL, TeacherResponse.class, call -> {
            Store.User user = user(call, call.param(TeachersRequest.class).getId());
            Profile p = state(call).profile(user.id);
            TeacherInfo info = new TeacherInfo();
            info.setName(user.name);
            info.setId_card(p.idCard);
            info.setSex(p.sex);
            info.setRole(p.role);
            info.setUnit_id(user.unitId);
            info.setUnit_name(unitName(call.store(), user.unitId));
            List<Grade> grades = new ArrayList<>();
            for (TeacherReal real : p.reals) {
                ClassList seed = call.store().classById(real.getClass_id());
                Grade grade = gradeOf(call.store(), seed.getGrade_id());
                Grade row = null;
                for (Grade g : grades) {
                    if (g.getGid().equals(grade.getGid())) {
                        row = g;
                    }
                }
                if (row == null) {
                    row = new Grade();
                    row.setGid(grade.getGid());
                    row.setGname(grade.getGname());
                    row.setClasss(new ArrayList<>());
                    grades.add(row);
                }
                ClassList c = new ClassList();
                c.setCid(seed.getCid());
                c.setCname(seed.getCname());
                c.setGrade_id(seed.getGrade_id());
                c.setMaster(real.getMaster());
                List<Course> courses = new ArrayList<>();
                for (Course course : grade.getCourses()) {
                    if (real.getCourses() != null && real.getCourses().contains(course.getCourse_id())) {
                        courses.add(course);
                    }
                }
                c.setCourses(courses);
                row.getClasss().add(c);
            }
            info.setGrades(grades);
            TeacherResponse r = new TeacherResponse();
            r.setTeacherInfo(info);
            return r;
        });

        s.route(ApiUrls.UPDATE_INFO_URL, TeacherResponse.class, call -> {
            TeacherRequest req = call.param(TeacherRequest.class);
            Teacher t = req.getTeacher();
            Store.User user = user(call, t.getId());
            Profile p = state(call).profile(user.id);
            user.name = t.getName();
            p.idCard = t.getIdcard();
            p.sex = t.getSex();
            p.role = t.getRole();
            if (t.getUnit_id() != null) {
                user.unitId = t.getUnit_id();
            }
            p.reals = req.getTeacherReals() == null ? new ArrayList<>() : req.getTeacherReals();
            TeacherResponse r = new TeacherResponse();
            r.setMessage("保存成功");
            return r;
        });

        s.route(ApiUrls.UNIT_URL, PersonalInfoResponse.class, call -> {
            String name = call.param(PersonalInfoRequest.class).getUnit_name();
            List<Unit> units = new ArrayList<>();
            for (Unit unit : call.store().units) {
                if (name == null || unit.getUnit_name().contains(name)) {
                    units.add(unit);
                }
            }
            PersonalInfoResponse r = new PersonalInfoResponse();
            r.setUnit(units);
            return r;
        });

        s.route(ApiUrls.CLASS_LIST_URL, PersonalInfoResponse.class, call -> {
            String unitId = call.param(PersonalInfoRequest.class).getUnit_id();
            PersonalInfoResponse r = new PersonalInfoResponse();
            // only the seed school has grades
            r.setGrades(call.store().unit.getUnit_id().equals(unitId) ? call.store().grades : new ArrayList<>());
            return r;
        });

        s.route(ApiUrls.NEWS_LIST_URL, NewsResponse.class, call -> {
            String teacherId = call.param(NewsRequest.class).getTeacherid();
            int read = 0;
            int unread = 0;
            for (Inbox in : state(call).inbox) {
                if (in.teacherId.equals(teacherId)) {
                    if (in.read) {
                        read++;
                    } else {
                        unread++;
                    }
                }
            }
            NewsResponse r = new NewsResponse();
            r.setYd(String.valueOf(read));
            r.setWd(String.valueOf(unread));
            return r;
        });

        s.route(ApiUrls.UPDATE_TEL_URL, SetupResponse.class, call -> {
            TeacherRequest req = call.param(TeacherRequest.class);
            Store.User user = user(call, req.getId());
            if (call.store().userByPhone(req.getTel()) != null) {
                throw new Refused("201", "该手机号已被使用");
            }
            user.phone = req.getTel();
            SetupResponse r = new SetupResponse();
            r.setNewPhone(user.phone);
            r.setMessage("手机号更换成功");
            return r;
        });
    }

    /**
     * updatePassword.shtml for a logged-in teacher (MySettingPasswordActivity: TeacherRequest{id, password});
     * CommonRoutes routes the path and hands this use over.
     */
    static TeacherResponse changePassword(Call call, TeacherRequest req) {
        Store.User user = user(call, req.getId());
        user.password = req.getPassword();
        TeacherResponse r = new TeacherResponse();
        r.setNewpassword(user.password);
        r.setMessage("密码修改成功");
        return r;
    }

    /** the user the request names, who must be the one logged in */
    private static Store.User user(Call call, String id) {
        Store.User user = call.requireUser();
        if (!user.id.equals(id)) {
            throw new Refused("201", "用户不存在");
        }
        return user;
    }

    private static Grade gradeOf(Store store, String gid) {
        for (Grade grade : store.grades) {
            if (grade.getGid().equals(gid)) {
                return grade;
            }
        }
        return null;
    }

    /** the name of the school unitId, null for none */
    static String unitName(Store store, String unitId) {
        Unit unit = store.unitById(unitId);
        return unit == null ? null : unit.getUnit_name();
    }
}
