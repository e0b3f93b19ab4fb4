/*
 * Turns a prepare-upload response into a signed multipart form POST to the host named in its
 * token. The request runs synchronously on the calling thread. It returns the matter on a
 * successful HTTP status and null otherwise.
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

internal class MatterUploadMapper(val file: File) : (WebResult<MatterDTO>) -> Matter? {
    override fun invoke(prepareUploadResponse: WebResult<MatterDTO>): Matter? {
        val matter = prepareUploadResponse.data.toMatter()

        // The MIME type is looked up by file extension. An unknown extension gives a null media
        // type.
        val requestBody = file.asRequestBody(
            ImageUtil.mimeMap[ImageUtil.getFileExtension(file)]?.toMediaTypeOrNull()
        )
        // Key, policy, access key id and signature come from the token. success_action_status asks
        // the storage endpoint to reply with status 200.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("name", matter.name)
            .addFormDataPart("key", matter.matterToken.key)
            .addFormDataPart("policy", matter.matterToken.policy)
            .addFormDataPart("OSSAccessKeyId", matter.matterToken.accessKeyId)
            .addFormDataPart("success_action_status", "200")
            .addFormDataPart("signature", matter.matterToken.signature)
            .addFormDataPart(
                "file",
                matter.name,
                requestBody
            )
            .addFormDataPart(
                "Content-Type",
                ImageUtil.mimeMap[ImageUtil.getFileExtension(file)] ?: ""
            )
            .build()

        val request = Request.Builder()
            .url(matter.matterToken.host)
            .header("no_deal_exception_auto", "true")
            .post(body)
            .build()


        val call = NetworkUtil.okHttpClient.newCall(request)
        // execute() blocks the thread. An IOException thrown here is routed by RxJava's map to the
        // subscriber's error callback.
        val response = call.execute()

        // use closes the response on both branches, so the connection is released even when the
        // result is null.
        return response.use {
            if (response.isSuccessful) {
                matter
            } else {
                null
            }
        }
    }

}
