/*
 * Copies two string extras from an AirQualityActivity's current intent into its title and cityName
 * fields when ARouter injects that activity, as its onNewIntent does through
 * ARouter.getInstance().inject.
 */
package com.obraren.weather;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.StringResolver;

public class AirQualityActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AirQualityActivity substitute = (AirQualityActivity)target;
    // A null Bundle keeps the field as is, and otherwise getString falls back to the current
    // value, so a missing key also leaves the field unchanged.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString(StringResolver.resolve(""), substitute.title);
    substitute.cityName = substitute.getIntent().getExtras() == null ? substitute.cityName : substitute.getIntent().getExtras().getString(StringResolver.resolve(""), substitute.cityName);
  }
}
