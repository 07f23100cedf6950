/*
 * Part of the reading-service stand-in: sign-in and account endpoints (SIGN_URL for code login, register
 * and third-party bind; OTHER_TEACHER_LOGIN_URL; updatePassword.shtml, whose forgotten-password branch is
 * here; UPDATE_VERSION_URL; SAVE_CID_URL) and the push to a user's stored Getui client id.
 */
package com.dordario.school.loveread.server;

import com.dordario.base.utils.JsonUtils;
import com.dordario.read.entites.ext.AndroidpnMessage;
import com.dordario.read.entites.request.CheckVersionReqeust;
import com.dordario.read.entites.request.HomeParentRequest;
import com.dordario.read.entites.request.TeacherRequest;
import com.dordario.read.entites.request.TeachersRequest;
import com.dordario.read.entites.response.CheckVersionResponse;
import com.dordario.read.entites.response.HomeParentResponse;
import com.dordario.read.entites.response.SetupResponse;
import com.dordario.read.entites.response.TeacherResponse;
import com.dordario.school.loveread.net.ApiUrls;
import com.igexin.sdk.PushManager;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class CommonRoutes {

    /** this area's state: third-party bindings, push client ids, the latest app version */
    public static final class State {
        /** "other_type:other_id" -> user id; seed: 张老师's WeChat id (the ShareSDK stand-in's uid_Wechat) */
        final Map<String, String> bindings = new HashMap<>(Map.of("1:uid_Wechat", "301"));
        /** user id -> Getui client id */
        public final Map<String, String> clientIds = new HashMap<>();
        /** latest version code offered and its notes; the app reports version 5 */
        public int versionCode = 5;
        public String notes = "修复了一些问题";
    }

    public static State state(Store store) {
        return store.area(State.class, State::new);
    }

    /** pushes a transparent message to the user's stored client id (dropped when none is stored) */
    public static void push(Store store, String userId, AndroidpnMessage message) {
        String clientId = state(store).clientIds.get(userId);
        if (clientId != null) {
            PushManager.getInstance().sendTransmission(clientId, JsonUtils.toJson(message).getBytes());
        }
    }

    static void register(StandInServer s) {
        s.publicRoute(ApiUrls.SIGN_URL, TeacherResponse.class, call -> {
            TeachersRequest req = call.param(TeachersRequest.class);
            Store.User user = call.store().userByPhone(req.getTel());
            if ("1".equals(req.getFlag())) {                       // SMS code login
                if (user == null) throw new Refused("201", "该手机号尚未注册");
            } else if (req.getOther_id() != null) {                 // bind a third-party id (new teacher if no account)
                if (user == null) user = newTeacher(call.store(), req.getTel(), "123456");
                state(call.store()).bindings.put(req.getOther_type() + ":" + req.getOther_id(), user.id);
            } else {                                                // register
                if (user != null) throw new Refused("201", "该手机号已注册");
                user = newTeacher(call.store(), req.getTel(), req.getPassword());
            }
            return signedIn(call.store(), user);
        });
        s.publicRoute(ApiUrls.OTHER_TEACHER_LOGIN_URL, TeacherResponse.class, call -> {
            TeachersRequest req = call.param(TeachersRequest.class);
            String id = state(call.store()).bindings.get(req.getOther_type() + ":" + req.getOther_id());
            if (id != null) return signedIn(call.store(), call.store().userById(id));
            TeacherResponse r = new TeacherResponse();
            r.setValidresult(false);
            r.setOther_id(req.getOther_id());
            r.setOther_type(req.getOther_type());
            return r;
        });
        // one path for UPDATE_PASSWORD_URL (logged in, carries id) and FORGET_PASSWORD_URL (forgotten, carries tel)
        s.publicRoute(ApiUrls.FORGET_PASSWORD_URL, SetupResponse.class, call -> {
            TeacherRequest req = call.param(TeacherRequest.class);
            if (req.getId() != null) return TeacherRoutes.changePassword(call, req);
            Store.User user = call.store().userByPhone(req.getTel());
            if (user == null) throw new Refused("201", "该手机号尚未注册");
            user.password = req.getPassword();
            SetupResponse r = new SetupResponse();
            r.setPassword(user.password);
            r.setMessage("密码修改成功");
            return r;
        });
        s.route(ApiUrls.UPDATE_VERSION_URL, CheckVersionResponse.class, call -> {
            CheckVersionReqeust req = call.param(CheckVersionReqeust.class);
            State state = state(call.store());
            CheckVersionResponse r = new CheckVersionResponse();
            r.setVersionCode(state.versionCode);
            r.setIs_update(state.versionCode > req.getVersionCode() ? "0" : "1");
            r.setMessage(state.notes);
            r.setAppDowloadPath(s.baseUrl() + "/app/loveread.apk");
            return r;
        });
        s.route(ApiUrls.SAVE_CID_URL, HomeParentResponse.class, call -> {
            HomeParentRequest req = call.param(HomeParentRequest.class);
            state(call.store()).clientIds.put(call.requireUser().id, req.getTuisong_id());
            HomeParentResponse r = new HomeParentResponse();
            r.setMessage("推送注册成功");
            return r;
        });
    }

    private static Store.User newTeacher(Store store, String phone, String password) {
        Store.User user = new Store.User();
        user.id = store.newId();
        user.phone = phone;
        user.password = password;
        user.bos = "3";
        store.users.add(user);
        return user;
    }

    /** a new session for the user, answered as the sign-in screens read it */
    private static TeacherResponse signedIn(Store store, Store.User user) {
        user.session = UUID.randomUUID().toString();
        TeacherResponse r = new TeacherResponse();
        r.setValidresult(true);
        r.setId(user.id);
        r.setTel(user.phone);
        r.setPwd(user.password);
        r.setBos(user.bos);
        r.setSession_id(user.session);
        r.setUnit_id(user.unitId);
        r.setUnit_name(TeacherRoutes.unitName(store, user.unitId));
        r.setMessage("登录成功");
        return r;
    }
}
