package common.app.base.annotation

/** 页面的标记名: the mark ActivityStack reads (finishUnmarked keeps a marked page, finishAllExcept keeps it by name). */
typealias PageFlag = app.common.ActivityStack.ActivityFlag
