package com.lorsato.common_service.service.user;

import android.content.Context;
import com.alibaba.android.arouter.facade.template.IProvider;
import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The logged-in user's information, served by the login module under the route /app/user. Getters
 * in Java form, as callers read them as properties (id, name ...).
 */
public interface IAppUserInfo extends IProvider {

    @Override
    void init(Context context);

    boolean isLogin();

    void syncUserInfo();

    void logout();

    /** The login module's pages. */
    ArrayList<Class<?>> getLoginPageClasses();

    long getId();

    String getName();

    String getAvatar();

    String getMobile();

    int getVipLevel();

    int getArkRole();

    Observable<Boolean> loginByWechat(String authCode);

    /** The login module's pages on which screenshots are blocked; none unless the module names them. */
    default List<Class<?>> getScreenShotBlockActivityList() {
        return Collections.emptyList();
    }
}
