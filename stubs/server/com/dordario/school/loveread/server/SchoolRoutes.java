/*
 * Part of the reading-service stand-in: the school leader's endpoints (notices NEWS_VIEW_URL without
 * messageType, MANAGE_NEWS_URL, PB_NOTIFY_URL, DEL_NEWS_URL with news_id; teachers TECH_LIST_URL,
 * T_CURS_LIST_URL, DEL_TEACHER_URL) on in-memory notices, each delivered into the chosen teachers'
 * inboxes (TeacherRoutes), whose read flags are the notice's read counts. The teachers' uses of
 * NEWS_VIEW_URL and DEL_NEWS_URL go on to MessageRoutes.
 */
package com.dordario.school.loveread.server;

import com.dordario.read.entites.ext.AndroidpnMessage;
import com.dordario.read.entites.ext.ClassList;
import com.dordario.read.entites.ext.Course;
import com.dordario.read.entites.ext.News;
import com.dordario.read.entites.ext.SchoolData;
import com.dordario.read.entites.ext.Teacher;
import com.dordario.read.entites.ext.TeacherReal;
import com.dordario.read.entites.request.InfoRequest;
import com.dordario.read.entites.request.NewsRequest;
import com.dordario.read.entites.response.InfoResponse;
import com.dordario.read.entites.response.NewsResponse;
import com.dordario.read.entites.util.BasePageView;
import com.dordario.read.entites.util.TNewPageView;
import com.dordario.read.entites.util.TeacherPageView;
import com.dordario.school.loveread.net.ApiUrls;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public final class SchoolRoutes {

    /** a notice a leader published: its text and time (news), author and one inbox message per recipient */
    public static class Notice {
        public News news;
        public String authorId;
        public List<TeacherRoutes.Inbox> deliveries = new ArrayList<>();
    }

    public static class State {
        /** newest first */
        public final List<Notice> notices = new ArrayList<>();
        private final Store store;
        private final TeacherRoutes.State teachers;

        State(Store store, TeacherRoutes.State teachers) {
            this.store = store;
            this.teachers = teachers;
            publish("201", "本周四下午三点在会议室召开全体教师会议", "2024-03-02 09:00:00", List.of("301", "302"));
            publish("201", "下周一上午八点举行升旗仪式，请各班主任提前组织", "2024-03-05 10:00:00", List.of("301", "302"));
            notices.get(1).deliveries.get(0).read = true;
        }

        /** a notice from the leader, delivered unread to each teacher; it leads the list */
        public Notice publish(String authorId, String content, String time, List<String> teacherIds) {
            Notice notice = new Notice();
            notice.authorId = authorId;
            notice.news = news(content, time);
            for (String id : teacherIds) {
                TeacherRoutes.Inbox in = new TeacherRoutes.Inbox();
                in.teacherId = id;
                in.news = news(content, time);
                in.news.setTitle("学校通知");
                in.news.setTitle_type("0");
                teachers.inbox.add(in);
                notice.deliveries.add(in);
            }
            notices.add(0, notice);
            return notice;
        }

        private News news(String content, String time) {
            News news = new News();
            news.setId(store.newId());
            news.setContent(content);
            news.setIns_ymdhms(time);
            return news;
        }

        Notice notice(String id) {
            for (Notice notice : notices) {
                if (notice.news.getId().equals(id)) {
                    return notice;
                }
            }
            throw new Refused("201", "通知不存在");
        }
    }

    public static State state(Store store) {
        TeacherRoutes.State teachers = TeacherRoutes.state(store);
        return store.area(State.class, () -> new State(store, teachers));
    }

    static void register(StandInServer s) {
        s.route(ApiUrls.NEWS_VIEW_URL, NewsResponse.class, call -> {
            NewsRequest req = call.param(NewsRequest.class);
            if (req.getMessageType() != null) {
                return MessageRoutes.inbox(call, req);
            }
            List<News> mine = new ArrayList<>();
            for (Notice notice : state(call.store()).notices) {
                if (notice.authorId.equals(call.user().id)) {
                    mine.add(notice.news);
                }
            }
            NewsResponse r = new NewsResponse();
            if (!mine.isEmpty()) {
                TNewPageView page = new TNewPageView();
                page(page, mine, req.getPageNow(), req.getPageSize());
                r.settNewPageViews(page);
            }
            return r;
        });

        s.route(ApiUrls.MANAGE_NEWS_URL, NewsResponse.class, call -> {
            Notice notice = state(call.store()).notice(call.param(NewsRequest.class).getNews_id());
            int read = 0;
            for (TeacherRoutes.Inbox in : notice.deliveries) {
                read += in.read ? 1 : 0;
            }
            NewsResponse r = new NewsResponse();
            r.setNews(notice.news);
            r.setYd(String.valueOf(read));
            r.setWd(String.valueOf(notice.deliveries.size() - read));
            return r;
        });

        s.route(ApiUrls.PB_NOTIFY_URL, InfoResponse.class, call -> {
            InfoRequest req = call.param(InfoRequest.class);
            // sendUser is the ticked teachers' ids joined with nothing between them (NoticeSendActivity)
            String rest = req.getSendUser() == null ? "" : req.getSendUser();
            List<String> ids = new ArrayList<>();
            for (boolean found = true; found && !rest.isEmpty(); ) {
                found = false;
                for (Store.User t : teachers(call.store(), call.user())) {
                    if (rest.startsWith(t.id)) {
                        ids.add(t.id);
                        rest = rest.substring(t.id.length());
                        found = true;
                        break;
                    }
                }
            }
            if (ids.isEmpty() || !rest.isEmpty()) {
                throw new Refused("201", "请选择接收人");
            }
            String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            state(call.store()).publish(call.user().id, req.getContent(), now, ids);
            AndroidpnMessage message = new AndroidpnMessage();
            message.setType("notice");
            message.setContent(req.getContent());
            for (String id : ids) {
                CommonRoutes.push(call.store(), id, message);
            }
            InfoResponse r = new InfoResponse();
            r.setMessage("通知发布成功");
            return r;
        });

        s.route(ApiUrls.DEL_NEWS_URL, NewsResponse.class, call -> {
            NewsRequest req = call.param(NewsRequest.class);
            if (req.getNews_id() == null) {
                return MessageRoutes.delete(call, req);
            }
            State state = state(call.store());
            Notice notice = state.notice(req.getNews_id());
            state.notices.remove(notice);
            state.teachers.inbox.removeAll(notice.deliveries);
            NewsResponse r = new NewsResponse();
            r.setMessage("删除成功");
            return r;
        });

        s.route(ApiUrls.TECH_LIST_URL, InfoResponse.class, call -> {
            InfoRequest req = call.param(InfoRequest.class);
            List<Teacher> found = new ArrayList<>();
            for (Store.User u : teachers(call.store(), call.user())) {
                if (req.getPhone() == null || u.phone.contains(req.getPhone())) {
                    Teacher t = new Teacher();
                    t.setId(u.id);
                    t.setName(u.name);
                    t.setTel(u.phone);
                    found.add(t);
                }
            }
            InfoResponse r = new InfoResponse();
            if (!found.isEmpty()) {
                TeacherPageView page = new TeacherPageView();
                page(page, found, req.getPageNow(), req.getPageSize());
                r.setMapPageView(page);
            }
            return r;
        });

        s.route(ApiUrls.T_CURS_LIST_URL, InfoResponse.class, call -> {
            Store.User u = teacher(call, call.param(InfoRequest.class).getTeacherid());
            TeacherRoutes.Profile p = state(call.store()).teachers.profile(u.id);
            Teacher t = new Teacher();
            t.setId(u.id);
            t.setName(u.name);
            t.setTel(u.phone);
            t.setIdcard(p.idCard);
            t.setSex("2".equals(p.sex) ? "女" : "男");
            t.setRole("2".equals(p.role) ? "教研组长" : "教师");
            List<SchoolData> rows = new ArrayList<>();
            for (TeacherReal real : p.reals) {
                ClassList c = call.store().classById(real.getClass_id());
                List<String> courses = new ArrayList<>();
                for (Course course : c.getCourses()) {
                    if (real.getCourses() != null && real.getCourses().contains(course.getCourse_id())) {
                        courses.add(course.getCourse_name());
                    }
                }
                SchoolData row = new SchoolData();
                row.setTeachclass(c.getCname());
                row.setName(String.join("、", courses));
                row.setBzr(real.getMaster());
                rows.add(row);
            }
            InfoResponse r = new InfoResponse();
            r.setTeacher(t);
            r.setSchoolDataList(rows);
            return r;
        });

        s.route(ApiUrls.DEL_TEACHER_URL, InfoResponse.class, call -> {
            call.store().users.remove(teacher(call, call.param(InfoRequest.class).getTeacherid()));
            InfoResponse r = new InfoResponse();
            r.setMessage("注销成功");
            return r;
        });
    }

    /** the teachers of the leader's unit */
    private static List<Store.User> teachers(Store store, Store.User leader) {
        List<Store.User> list = new ArrayList<>();
        for (Store.User u : store.users) {
            if ("3".equals(u.bos) && leader.unitId.equals(u.unitId)) {
                list.add(u);
            }
        }
        return list;
    }

    private static Store.User teacher(Call call, String id) {
        for (Store.User u : teachers(call.store(), call.user())) {
            if (u.id.equals(id)) {
                return u;
            }
        }
        throw new Refused("201", "教师不存在");
    }

    /** one page (1-based) of rows, with the total row count the lists compare against */
    private static <T> void page(BasePageView<T> page, List<T> rows, int pageNow, int pageSize) {
        int from = Math.min((pageNow - 1) * pageSize, rows.size());
        page.setPageNow(pageNow);
        page.setRowCount(rows.size());
        page.setRecords(new ArrayList<>(rows.subList(from, Math.min(from + pageSize, rows.size()))));
    }
}
