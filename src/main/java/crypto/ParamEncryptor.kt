package crypto

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts request parameters that must not travel in clear (identity name and card number):
 * AES with the key's UTF-8 bytes (cut or zero-padded to 16), PKCS5 padding, Base64 without wrapping.
 */
object ParamEncryptor {
    fun encrypt(key: String, value: String): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8).copyOf(16), "AES"))
        return Base64.encodeToString(cipher.doFinal(value.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}
