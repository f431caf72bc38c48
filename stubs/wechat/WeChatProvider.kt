// Stands in for the WeChat app's SDK content provider (authority com.tencent.mm.sdk.comm.provider),
// through which the WeChat SDK sends some requests instead of an intent (opening a mini program):
// it records each query, its request name and arguments, and answers with an empty cursor as WeChat
// does when it takes the request.
package stubs.wechat

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri

class WeChatProvider : ContentProvider() {

    override fun onCreate(): Boolean = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        queries.add((uri.lastPathSegment ?: "") to selectionArgs.orEmpty().toList())
        return MatrixCursor(arrayOf("_id"))
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0

    companion object {
        const val AUTHORITY = "com.tencent.mm.sdk.comm.provider"

        /** The requests received, oldest first: the request name (e.g. launchWXMiniprogram) and its arguments. */
        val queries = mutableListOf<Pair<String, List<String>>>()
    }
}
