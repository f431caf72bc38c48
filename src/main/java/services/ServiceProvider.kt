package services

import com.lorsato.common_service.service.share.IShareService
import service.ServiceManager

/**
 * The share service for callers that need it present: fails when none is registered.
 */
object ServiceProvider {

    fun getShareService(): IShareService = ServiceManager.getShareService() as IShareService
}
