package com.lorsato.common_service.service.main

/**
 * The main module's configuration handed out by [IMainService.getMainConfig].
 */
class MainConfig
