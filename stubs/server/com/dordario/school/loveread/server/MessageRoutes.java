/*
 * Part of the reading-service stand-in: a teacher's messages. The inbox (TeacherRoutes' Inbox list: NEWS_VIEW_URL with
 * messageType and DEL_NEWS_URL with newsleaderid, both reached through SchoolRoutes, which routes those paths;
 * NEWS_DETAIL_URL, FLAG_NEWS_URL) with the pictures of its messages, and the notices (sfzy "0") and homework (sfzy "1")
 * a teacher sends to classes (RECEIVE_LIST_URL, SEND_MSG_URL, SEND_LIST_URL, RECEIVE_DETAIL_URL) with their pictures
 * and one read flag per recipient parent.
 */
package com.dordario.school.loveread.server;

import com.dordario.read.entites.ext.News;
import com.dordario.read.entites.ext.ReceiveList;
import com.dordario.read.entites.ext.Student;
import com.dordario.read.entites.ext.TeacherReal;
import com.dordario.read.entites.ext.TnewsFile;
import com.dordario.read.entites.request.NewsRequest;
import com.dordario.read.entites.request.TeacherRequest;
import com.dordario.read.entites.response.NewsResponse;
import com.dordario.read.entites.response.TeacherResponse;
import com.dordario.read.entites.util.BasePageView;
import com.dordario.read.entites.util.NewsPageView;
import com.dordario.read.entites.util.TNewPageView;
import com.dordario.school.loveread.net.ApiUrls;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MessageRoutes {

    /** a notice or homework a teacher sent: news (id == newsleaderid, sfzy, sendClasses = class names), pictures, readers */
    public static final class Sent {
        public String authorId;
        public News news;
        public List<TnewsFile> files;
        /** recipient parent id -> read */
        public final Map<String, Boolean> readBy = new LinkedHashMap<>();
    }

    public static final class State {
        final Store store;
        final TeacherRoutes.State teachers;
        /** newest first */
        public final List<Sent> sent = new ArrayList<>();
        /** the pictures of inbox messages, by the message's News id */
        public final Map<String, List<TnewsFile>> files = new HashMap<>();

        State(Store store, TeacherRoutes.State teachers) {
            this.store = store;
            this.teachers = teachers;
            TeacherRoutes.Inbox in = new TeacherRoutes.Inbox();
            in.teacherId = "301";
            in.news = news("教务处", "本学期课程表已更新，请查看附图", "2024-03-06 08:00:00");
            in.news.setTitle_type("3");
            teachers.inbox.add(in);
            files.put(in.news.getId(), List.of(picture("timetable.png"),
                    picture("calendar.png")));
            send("301", "明天上午第二节改为阅读课", List.of("11"), "0", new ArrayList<>(), "2024-03-03 16:00:00");
            Sent work = send("301", "背诵《静夜思》", List.of("11"), "1",
                    List.of(picture("poem.png")), "2024-03-04 17:00:00");
            work.readBy.put("501", true);
        }

        /** stores what a teacher sent for the parents of the classes' students, unread; it leads the list */
        public Sent send(String authorId, String msg, List<String> classIds, String sfzy, List<TnewsFile> pictures, String time) {
            Sent s = new Sent();
            s.authorId = authorId;
            s.news = news(store.userById(authorId).name, msg, time);
            s.news.setNewsleaderid(s.news.getId());
            s.news.setSfzy(sfzy);
            s.news.setSendClasses(new ArrayList<>());
            for (String cid : classIds) {
                s.news.getSendClasses().add(store.classById(cid).getCname());
                for (Student student : store.students) {
                    if (cid.equals(student.getClassid())) {
                        s.readBy.put(student.getRelationid(), false);
                    }
                }
            }
            s.files = pictures;
            sent.add(0, s);
            return s;
        }

        /** a seed picture, which the stand-in serves under its base URL */
        private TnewsFile picture(String name) {
            return file(name, store.baseUrl + "/upload/news/" + name);
        }

        private News news(String title, String content, String time) {
            News news = new News();
            news.setId(store.newId());
            news.setTitle(title);
            news.setContent(content);
            news.setIns_ymdhms(time);
            return news;
        }

        /** the inbox message id of the logged-in teacher */
        TeacherRoutes.Inbox inbox(Store.User me, String id) {
            for (TeacherRoutes.Inbox in : teachers.inbox) {
                if (in.teacherId.equals(me.id) && in.news.getId().equals(id)) {
                    return in;
                }
            }
            throw new Refused("201", "消息不存在");
        }

        /** what the logged-in teacher sent under newsleaderid id, null if nothing */
        Sent sent(Store.User me, String id) {
            for (Sent s : sent) {
                if (s.authorId.equals(me.id) && s.news.getNewsleaderid().equals(id)) {
                    return s;
                }
            }
            return null;
        }
    }

    public static State state(Store store) {
        TeacherRoutes.State teachers = TeacherRoutes.state(store);
        return store.area(State.class, () -> new State(store, teachers));
    }

    static TnewsFile file(String name, String path) {
        TnewsFile f = new TnewsFile();
        f.setFilename(name);
        f.setPath(path);
        return f;
    }

    /** NEWS_VIEW_URL with messageType: a page of the teacher's inbox, newest first, is_unread "1" for unread, "0" read */
    static NewsResponse inbox(Call call, NewsRequest req) {
        Store.User me = call.requireUser();
        List<News> mine = new ArrayList<>();
        for (TeacherRoutes.Inbox in : state(call.store()).teachers.inbox) {
            if (in.teacherId.equals(me.id)) {
                in.news.setIs_unread(in.read ? "0" : "1");
                mine.add(in.news);
            }
        }
        mine.sort(Comparator.comparing(News::getIns_ymdhms).reversed());
        NewsResponse r = new NewsResponse();
        if (!mine.isEmpty()) {
            r.settNewPageViews(page(new TNewPageView(), mine, req.getPageNow(), req.getPageSize()));
        }
        return r;
    }

    /** DEL_NEWS_URL with newsleaderid: a notice/homework the teacher sent, else a message of the teacher's inbox */
    static NewsResponse delete(Call call, NewsRequest req) {
        State state = state(call.store());
        Sent s = state.sent(call.requireUser(), req.getNewsleaderid());
        if (s != null) {
            state.sent.remove(s);
        } else {
            state.teachers.inbox.remove(state.inbox(call.user(), req.getNewsleaderid()));
        }
        NewsResponse r = new NewsResponse();
        r.setMessage("删除成功");
        return r;
    }

    private static <T, P extends BasePageView<T>> P page(P page, List<T> rows, int pageNow, int pageSize) {
        int from = Math.min((pageNow - 1) * pageSize, rows.size());
        page.setPageNow(pageNow);
        page.setRowCount(rows.size());
        page.setRecords(new ArrayList<>(rows.subList(from, Math.min(from + pageSize, rows.size()))));
        return page;
    }

    static void register(StandInServer s) {
        s.route(ApiUrls.NEWS_DETAIL_URL, NewsResponse.class, call -> {
            State state = state(call.store());
            TeacherRoutes.Inbox in = state.inbox(call.user(), call.param(NewsRequest.class).getNews_id());
            in.read = true; // opening a message reads it
            NewsResponse r = new NewsResponse();
            r.setNews(in.news);
            r.setTnewsFileList(state.files.getOrDefault(in.news.getId(), new ArrayList<>()));
            return r;
        });

        s.route(ApiUrls.FLAG_NEWS_URL, NewsResponse.class, call -> {
            for (TeacherRoutes.Inbox in : state(call.store()).teachers.inbox) {
                if (in.teacherId.equals(call.user().id)) {
                    in.read = true;
                }
            }
            NewsResponse r = new NewsResponse();
            r.setMessage("已全部标记为已读");
            return r;
        });

        s.route(ApiUrls.RECEIVE_LIST_URL, TeacherResponse.class, call -> {
            List<ReceiveList> classes = new ArrayList<>();
            for (TeacherReal real : state(call.store()).teachers.profile(call.user().id).reals) {
                ReceiveList c = new ReceiveList();
                c.setClass_id(real.getClass_id());
                c.setClass_name(call.store().classById(real.getClass_id()).getCname());
                classes.add(c);
            }
            TeacherResponse r = new TeacherResponse();
            r.setReceiveLists(classes);
            return r;
        });

        s.route(ApiUrls.SEND_MSG_URL, TeacherResponse.class, call -> {
            TeacherRequest req = call.param(TeacherRequest.class);
            if (req.getClass_ids() == null || req.getClass_ids().isEmpty()) {
                throw new Refused("201", "请选择接收人");
            }
            String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            state(call.store()).send(call.user().id, req.getMsg(), req.getClass_ids(),
                    req.getSfzy() == null ? "0" : req.getSfzy(), req.getTnewsFiles(), now);
            TeacherResponse r = new TeacherResponse();
            r.setMessage("发布成功");
            return r;
        });

        s.route(ApiUrls.SEND_LIST_URL, TeacherResponse.class, call -> {
            TeacherRequest req = call.param(TeacherRequest.class);
            List<News> rows = new ArrayList<>();
            for (Sent sent : state(call.store()).sent) {
                if (sent.authorId.equals(call.user().id) && sent.news.getSfzy().equals(req.getSfzy())) {
                    rows.add(sent.news);
                }
            }
            TeacherResponse r = new TeacherResponse();
            if (!rows.isEmpty()) {
                r.setNewsPageView(page(new NewsPageView(), rows, req.getPageNow(), req.getPageSize()));
            }
            return r;
        });

        s.route(ApiUrls.RECEIVE_DETAIL_URL, TeacherResponse.class, call -> {
            Sent sent = state(call.store()).sent(call.user(), call.param(TeacherRequest.class).getMsg_id());
            if (sent == null) {
                throw new Refused("201", "消息不存在");
            }
            int read = 0;
            for (boolean r : sent.readBy.values()) {
                read += r ? 1 : 0;
            }
            TeacherResponse r = new TeacherResponse();
            r.setAlr_read(String.valueOf(read));
            r.setNo_read(String.valueOf(sent.readBy.size() - read));
            r.setNews(sent.news);
            r.setTnewsFileList(sent.files);
            return r;
        });
    }
}
