package i9;

import ui.base.BaseRepository;

/**
 * 设置页的数据仓库（设置页不发请求）
 */
public final class SettingModel extends BaseRepository {
}
