/*
 * Uploads an image file for enhancement and reports the outcome to LoadingViewModel through its
 * event channel. The file is decoded with BitmapFileHelper.orientedBitmap and turned into bytes.
 * The bytes are posted as a multipart "image" part, and a successful body is decrypted and parsed
 * as BaseResponse<EnhancedResponse>. On success the data is stored on the view model before
 * ENHANCED is sent; any exception instead sets message and sends ERROR.
 */
package loading

import android.util.Log
import com.bf.aidoll.data.network_platform.model.BaseResponse
import com.bf.aidoll.data.network_platform.model.EnhancedResponse
import com.bf.aidoll.utils.system_utills.CppConfig
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import crypto.ResponseDecryptor
import common.Helpers
import media.BitmapFileHelper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.request.RequestStatus
import java.io.File
import java.io.FileNotFoundException

class EnhanceDollCoroutine(
    private val file: File?,
    private val viewModel: LoadingViewModel,
) {
    suspend fun enhanceDoll() {
        try {
            // A null file is thrown rather than returned early, so it reaches the same catch as
            // every other failure and the collector still receives ERROR.
            if (file == null) {
                throw FileNotFoundException("File not found")
            }
            val bitmap = BitmapFileHelper.orientedBitmap(file)
                ?: throw FileNotFoundException("File not found")
            val bytes = Helpers.toByteArray(bitmap)
            // Builds a single-part form with field "image" and the original file name; the range 0
            // to bytes.size sends the whole array.
            val body = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("image", file.name, bytes.toRequestBody("image/jpeg".toMediaType(), 0, bytes.size))
                .build()
            val response = viewModel.remoteDataSource.enhancedApi.enhanced(body)
            if (!response.isSuccessful) {
                throw Exception("Detect failed")
            }
            // The body is encrypted; it is decrypted with the native key before parsing
            response.body()?.let { encrypted ->
                val json = ResponseDecryptor(CppConfig.enhancedKey()).decrypt(encrypted)
                // An empty decrypted string is handled like a missing body, so both end with the
                // message "Empty response".
                if (json.isEmpty()) {
                    throw Exception("Empty response")
                }
                val result: BaseResponse<EnhancedResponse> = GsonBuilder().create()
                    .fromJson(json, object : TypeToken<BaseResponse<EnhancedResponse>>() {}.type)
                if (result.data == null) {
                    throw Exception("Result is empty")
                }
                // The data is stored before send, so a collector that reacts to ENHANCED can
                // already read enhancedResponse.
                viewModel.enhancedResponse = result.data
                viewModel.eventChannel.send(RequestStatus.ENHANCED)
            } ?: throw Exception("Empty response")
        } catch (e: Exception) {
            // If the exception carries no message, the fallback text is used instead.
            viewModel.message = e.message ?: "Failed to enhanced"
            viewModel.eventChannel.send(RequestStatus.ERROR)
            Log.e("Loading", "Exception: " + e.message, e)
        }
    }
}
