package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * 提供配置与数据的接口
 */
public interface AdDataProvider extends AdBaseProvider {
    /**
     * 获取配置信息
     * @return AdConfigModel，可能为 null
     */
    @Nullable
    AdConfigModel getAdConfig();

    /**
     * 获取对应的数据信息
     * @return AdDataModel，可能为 null
     */
    @Nullable
    AdDataModel getAdData();
}
