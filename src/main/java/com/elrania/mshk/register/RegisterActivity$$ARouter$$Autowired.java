/*
 * Copies the "stepCallbackPage" string extra from RegisterActivity's launch intent into its
 * stepCallbackPage field. When the intent has no extras or no such key, the field keeps the value
 * it already had.
 */
package com.elrania.mshk.register;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RegisterActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast requires target to be a RegisterActivity; any other object throws here.
        RegisterActivity substitute = (RegisterActivity)target;
        Bundle extras = substitute.getIntent().getExtras();
        substitute.stepCallbackPage = extras == null ? substitute.stepCallbackPage : extras.getString("stepCallbackPage", substitute.stepCallbackPage);
    }
}
