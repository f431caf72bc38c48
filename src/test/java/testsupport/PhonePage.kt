package testsupport

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.lorsato.login.R
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer

/** On the login page's phone page: types [phone], asks for an SMS code, and once it is sent types the code the stand-in sent. */
fun typePhoneAndCode(page: Activity, server: BackendServer, phone: String) {
    page.findViewById<EditText>(R.id.et_phone).setText(phone)
    page.findViewById<View>(R.id.btn_send_code).performClick()
    waitFor { ShadowToast.getTextOfLatestToast() == page.getString(R.string.login_code_sent) }
    page.findViewById<EditText>(R.id.et_code).setText(server.authCode(phone))
}
