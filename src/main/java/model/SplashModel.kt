package model

import ui.base.BaseRepository

/**
 * 欢迎页数据：初始化信息（getInitInfo 来自 BaseRepository）
 */
class SplashModel : BaseRepository()
