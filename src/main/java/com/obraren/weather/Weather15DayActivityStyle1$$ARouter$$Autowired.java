/*
 * Copies launch Intent values into a Weather15DayActivityStyle1's routed fields when ARouter
 * injects it. inject casts the target. When the Intent has no extras bundle, each string field
 * keeps its current value; otherwise the keyed string is read with that value as the default, so
 * an absent key leaves it unchanged. The fields matter only if inject runs before onCreate reads
 * them.
 */
package com.obraren.weather;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.StringResolver;

public class Weather15DayActivityStyle1$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    Weather15DayActivityStyle1 substitute = (Weather15DayActivityStyle1)target;
    substitute.source = substitute.getIntent().getExtras() == null ? substitute.source : substitute.getIntent().getExtras().getString(StringResolver.decode(""), substitute.source);
    substitute.city = substitute.getIntent().getExtras() == null ? substitute.city : substitute.getIntent().getExtras().getString(StringResolver.decode(""), substitute.city);
    // getIntExtra returns the fallback when there are no extras, so position needs no null check.
    substitute.position = substitute.getIntent().getIntExtra(StringResolver.decode(""), substitute.position);
    substitute.activityId = substitute.getIntent().getExtras() == null ? substitute.activityId : substitute.getIntent().getExtras().getString(StringResolver.decode(""), substitute.activityId);
    substitute.activityEntrance = substitute.getIntent().getExtras() == null ? substitute.activityEntrance : substitute.getIntent().getExtras().getString(StringResolver.decode(""), substitute.activityEntrance);
  }
}
