package media

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.Log

import b1.a_2
import k1.i_2
import k1.j_2
import k1.p_2

import r3.y_2

import w.c_2
import app.scheduling.o_2
import app.scheduling.s_2

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun downloadImage(context: Context, request: i_2, helper: BitmapFileHelper){
    val mutableLiveData = helper.mutableLiveData
    try {
        val imageLoader = a_2.a(context)
        // both branches either return the result directly or resume the continuation later
        val result = suspendCoroutineUninterceptedOrReturn<j_2> { continuation ->
            if (request.c != null) {
                val scopeCoroutine = s_2(continuation, continuation.context)
                c_2.v(scopeCoroutine, scopeCoroutine, b1.h_2(null, imageLoader, request))
            } else {
                y_2.w(o_2.a.f, b1.i_2(null, imageLoader, request), continuation)
            }
        }.let {
            // A result that is not p_2 becomes null, and then nothing is posted to the live data.
            if (it is p_2) it else null
        }
        result?.let {
            // The cast throws if the drawable is not a BitmapDrawable; the catch below then posts
            // null.
            val bitmap = (it.a as BitmapDrawable).bitmap
            val savedUrl = BitmapFileHelper.saveBitmapToCache(context, bitmap)
            // A failed save returns null, which is posted just as an error is.
            mutableLiveData.k(savedUrl)
        }
    } catch (e: Exception) {
        Log.e("Download", "Error downloading image: ${e.message}")
        mutableLiveData.k(null)
    }
}
