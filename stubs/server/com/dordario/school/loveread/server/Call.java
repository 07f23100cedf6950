/*
 * Part of the reading-service stand-in: one decoded request (the app's BaseRequest envelope),
 * its typed param, its token and the logged-in user it names.
 */
package com.dordario.school.loveread.server;

import com.dordario.base.utils.Base64Utils;
import com.dordario.base.utils.CipherUtils;
import com.dordario.base.utils.JsonUtils;
import com.dordario.read.entites.BaseRequest;
import com.dordario.read.entites.request.VerifyTokenRequest;

public class Call {
    private final Store store;
    private final BaseRequest base;

    Call(Store store, BaseRequest base) {
        this.store = store;
        this.base = base;
    }

    public Store store() {
        return store;
    }

    /** the request the app sent (e.g. LibrarierRequest), read from the envelope's param */
    public <T> T param(Class<T> type) {
        return JsonUtils.fromJson(open(base.getParam()), type);
    }

    /** the token (userAccount, password, session_id, bos); null when the app could not seal it */
    public VerifyTokenRequest token() {
        return base.getToken() == null ? null : JsonUtils.fromJson(open(base.getToken()), VerifyTokenRequest.class);
    }

    /** the user whose phone, password and session the token carries; null when they match none */
    public Store.User user() {
        VerifyTokenRequest token = token();
        Store.User user = token == null ? null : store.userByPhone(token.getUserAccount());
        if (user == null || !user.password.equals(token.getPassword())
                || user.session == null || !user.session.equals(token.getSession_id())) {
            return null;
        }
        return user;
    }

    /** user(), or the stale-session answer (sysCode "2") */
    public Store.User requireUser() {
        Store.User user = user();
        if (user == null) {
            throw new Refused("401", "请重新登录", "2");
        }
        return user;
    }

    private static String open(String sealed) {
        return Base64Utils.decode(CipherUtils.decrypt(sealed, StandInServer.KEY));
    }
}
