/*
 * Uploads an image file to the doll identifier and reports the outcome to LoadingViewModel through
 * its event channel. The file is decoded straight from its path with BitmapFactory, without an
 * orientation step. The bitmap is converted to bytes and posted as a multipart "image_file" part.
 * A successful body is decrypted with the key from CppConfig.dollKey() and parsed as
 * BaseResponse<DollResponse>. On success the data is stored before FETCH is sent; any exception
 * sets message and sends ERROR.
 */
package loading

import android.graphics.BitmapFactory
import android.util.Log
import com.bf.aidoll.data.network_platform.model.BaseResponse
import com.bf.aidoll.data.network_platform.model.DollResponse
import com.bf.aidoll.utils.system_utills.CppConfig
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import crypto.ResponseDecryptor
import common.Helpers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.request.RequestStatus
import java.io.File
import java.io.FileNotFoundException

class FetchDollCoroutine(
    private val file: File?,
    private val viewModel: LoadingViewModel,
) {
    suspend fun fetchDoll() {
        try {
            // Throwing here routes a null file through the shared catch, so the caller still gets
            // an ERROR event.
            if (file == null) {
                throw FileNotFoundException("File not found")
            }
            // decodeFile returns null for an unreadable or non-image file, which is reported as
            // "File not found".
            val bitmap = BitmapFactory.decodeFile(file.path)
                ?: throw FileNotFoundException("File not found")
            val bytes = Helpers.toByteArray(bitmap)
            val body = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("image_file", file.name, bytes.toRequestBody("image/jpeg".toMediaType(), 0, bytes.size))
                .build()
            val response = viewModel.remoteDataSource.dollApi.fetchData(body)
            if (!response.isSuccessful) {
                throw Exception("Detect failed")
            }
            // The body is encrypted; it is decrypted with the native key before parsing
            response.body()?.let { encrypted ->
                val json = ResponseDecryptor(CppConfig.dollKey()).decrypt(encrypted)
                // An empty decrypted string and a null body both end with "Empty response".
                if (json.isEmpty()) {
                    throw Exception("Empty response")
                }
                val result: BaseResponse<DollResponse> = GsonBuilder().create()
                    .fromJson(json, object : TypeToken<BaseResponse<DollResponse>>() {}.type)
                if (result.data == null) {
                    throw Exception("Result is empty")
                }
                // The data is assigned before send, so a collector that reacts to FETCH finds
                // dollResponse already set.
                viewModel.dollResponse = result.data
                viewModel.eventChannel.send(RequestStatus.FETCH)
            } ?: throw Exception("Empty response")
        } catch (e: Exception) {
            // Without an exception message, the fallback "Failed to identify" becomes the
            // user-facing text.
            viewModel.message = e.message ?: "Failed to identify"
            viewModel.eventChannel.send(RequestStatus.ERROR)
            Log.e("Loading", "Exception: " + e.message, e)
        }
    }
}
