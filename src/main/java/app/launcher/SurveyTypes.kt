package app.launcher

/** The survey a gate decides for: the usage breaker survey's controller. */
typealias SurveyController1 = UsageBreakerSurveyController

/** The config a gate is read with: the remote config kept on the device. */
typealias PrimaryConfig = RemoteConfig
