/*
 * Part of the reading-service stand-in: login and logout (LOGIN_URL, LOGOUT_URL), answered
 * with LibrarierResponse as LoginActivity and the logout screens read it.
 */
package com.dordario.school.loveread.server;

import com.dordario.read.entites.request.LibrarierRequest;
import com.dordario.read.entites.response.LibrarierResponse;
import com.dordario.school.loveread.net.ApiUrls;

import java.util.UUID;

final class AuthRoutes {
    static void register(StandInServer server) {
        server.publicRoute(ApiUrls.LOGIN_URL, LibrarierResponse.class, call -> {
            LibrarierRequest request = call.param(LibrarierRequest.class);
            Store.User user = call.store().userByPhone(request.getPhone());
            if (user == null || !user.password.equals(request.getPassword())) {
                throw new Refused("201", "手机号或密码错误");
            }
            user.session = UUID.randomUUID().toString();
            LibrarierResponse response = new LibrarierResponse();
            response.setId(user.id);
            response.setTel(user.phone);
            response.setPwd(user.password);
            response.setName(user.name);
            response.setBos(user.bos);
            response.setSession_id(user.session);
            response.setUnit_id(user.unitId);
            response.setUnit_name(TeacherRoutes.unitName(call.store(), user.unitId));
            response.setMessage("登录成功");
            return response;
        });
        server.route(ApiUrls.LOGOUT_URL, LibrarierResponse.class, call -> {
            call.requireUser().session = null;
            LibrarierResponse response = new LibrarierResponse();
            response.setMessage("退出成功");
            return response;
        });
    }
}
