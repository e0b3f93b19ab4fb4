/*
 * When ARouter injects a UserSimpleInfoActivity, copies the "uuid" intent extra into its uuid
 * field.
 */
package com.elrania.mshk.user;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserSimpleInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserSimpleInfoActivity substitute = (UserSimpleInfoActivity)target;
    Bundle extras = substitute.getIntent().getExtras();
    // If there are no extras or no such key, the field keeps its current value, so a null uuid
    // stays null.
    substitute.uuid = extras == null ? substitute.uuid : extras.getString("uuid", substitute.uuid);
  }
}
