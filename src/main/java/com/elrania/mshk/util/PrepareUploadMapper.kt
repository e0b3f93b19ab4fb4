/*
 * Turns the server's prepare-upload reply into a Matter and posts the file as a multipart form to
 * the token's host, signed with the returned key, policy, access key id and signature. The OkHttp
 * call runs synchronously on the calling thread. A successful HTTP response yields the Matter and
 * any other status yields null.
 */
package com.elrania.mshk.util

import com.elrania.common.matter.Matter
import com.elrania.common.matter.MatterDTO
import com.elrania.common.result.WebResult
import com.elrania.mshk.matter.toMatter
import com.elrania.mshk.network.NetworkUtil
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

internal class PrepareUploadMapper(private val file: File) : Function1<WebResult<MatterDTO>, Matter?> {

    override fun invoke(prepareUploadResponse: WebResult<MatterDTO>): Matter? {
        // A reply without data throws here, and inside the Rx map that exception reaches the
        // subscriber's error handler.
        val matterDTO = prepareUploadResponse.data!!
        val matterDO = matterDTO.toMatter()
        // The media type is looked up from the file extension in mimeMap. An unknown extension
        // leaves it null, so the part is sent without a type.
        val requestFile = file.asRequestBody(
            ImageUtil.mimeMap[ImageUtil.getFileExtension(file)]?.toMediaTypeOrNull()
        )
        // The form carries the fields the storage host checks against the policy and signature.
        // The Content-Type field falls back to an empty string when the extension is unknown.
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("name", matterDO.name)
            .addFormDataPart("key", matterDO.matterToken!!.key)
            .addFormDataPart("policy", matterDO.matterToken!!.policy!!)
            .addFormDataPart("OSSAccessKeyId", matterDO.matterToken!!.accessKeyId)
            .addFormDataPart("success_action_status", "200")
            .addFormDataPart("signature", matterDO.matterToken!!.signature!!)
            .addFormDataPart("file", matterDO.name, requestFile)
            .addFormDataPart(
                "Content-Type",
                ImageUtil.mimeMap[ImageUtil.getFileExtension(file)] ?: ""
            )
            .build()
        val request = Request.Builder()
            .url(matterDO.matterToken!!.host)
            .header("no_deal_exception_auto", "true")
            .post(body).build()
        // The flag is set inside use so the response body is closed before returning. A non-2xx
        // status gives null, while a network failure throws from execute.
        var success = false
        NetworkUtil.okHttpClient.newCall(request).execute().use { response ->
            if (response.isSuccessful) {
                success = true
            }
        }
        return if (success) {
            matterDO
        } else {
            null
        }
    }

}
