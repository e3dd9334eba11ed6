
package com.talrinia.common.util

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * The uri of a picture file: through the file provider of the authority given, or the file's own
 * uri when none is given.
 */
fun getImageUri(context: Context, path: String, authority: String?): Uri {
    val file = File(path)
    return if (authority != null) FileProvider.getUriForFile(context, authority, file) else Uri.fromFile(file)
}
