/*
 * Runs the assistant chat. sendMessage adds a new message, with date headers, to a chatkit
 * MessagesListAdapter; for the user it also sends the text on the IO dispatcher through
 * SendChatMessage. SendChatMessage passes the reply to handleResponse, which decrypts and parses
 * it, stores the result in lastResult and pushes SUCCESS into channel. Any exception thrown along
 * that path becomes ERROR in SendChatMessage. The UI receives these states from responseFlow.
 */
package app.assistant

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bf.aidoll.data.network_platform.model.BaseResponse
import com.bf.aidoll.data.network_platform.model.ChatResponse
import com.bf.aidoll.utils.system_utills.CppConfig
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.stfalcon.chatkit.messages.MessagesListAdapter

import app.message.Author
import app.message.ChatMessage
import app.message.Sender
import datasource.RemoteDataSource
import app.status.ResultState
import crypto.ResponseDecryptor
import navigation.ScreenNavigator

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import java.util.Date
import java.util.UUID

import retrofit2.Response

class AssistantViewModel(
    val remoteDataSource: RemoteDataSource,
) : ViewModel() {
    /**
     * Created with the default capacity, so this is a rendezvous channel: each send suspends until
     * a collector of responseFlow takes the state.
     */
    val channel = Channel<ResultState>()

    /**
     * receiveAsFlow delivers each state to one collector only and does not replay it. A state sent
     * before collection starts waits inside its suspended sender.
     */
    val responseFlow = channel.receiveAsFlow()

    /**
     * Holds the result text of the latest successful reply and stays empty until one arrives.
     */
    var lastResult: String = ""

    /**
     * Runs inside SendChatMessage, which catches every exception thrown here. The steps go in
     * order: HTTP status, then decryption with the CppConfig key, then Gson parsing. A blank
     * decrypted body, or a missing data or result, throws before anything is stored.
     */
    fun handleResponse(response: Response<String>) {
        val isSuccessful = response.isSuccessful
        if (isSuccessful) {
            val body = response.body()!!
            val key = CppConfig.chatKey()
            val decryptor = ResponseDecryptor(key)
            val decryptedBody = decryptor.decrypt(body)
            val isBlank = decryptedBody.isBlank()
            if (isBlank) {
                val exception = Exception("Response is empty")
                throw exception
            } else {
                // The anonymous TypeToken subclass keeps ChatResponse as the generic argument at
                // run time, so Gson can build data with that type.
                val type = object : TypeToken<BaseResponse<ChatResponse>>() {}.type
                val finalResponse =
                    GsonBuilder().create().fromJson<BaseResponse<ChatResponse>>(decryptedBody, type)
                val data = finalResponse.data
                val result = data?.result

                if (result != null) {
                    // lastResult is set before SUCCESS is sent, so a collector that reacts to
                    // SUCCESS can already read the new text.
                    lastResult = result

                    val viewModelScope = viewModelScope
                    val markSuccessState =
                        MarkSuccessState(this)
                    // A separate coroutine is needed because send suspends on the rendezvous
                    // channel, while handleResponse is not a suspend function. This method returns
                    // without waiting for the UI.
                    viewModelScope.launch {
                        markSuccessState.markSuccess()
                    }

                    println("finalResponse: $finalResponse")
                } else {
                    val exception = Exception("Response is empty")
                    throw exception
                }
            }
        } else {
            val exception = Exception("Response not successful")
            throw exception
        }
    }

    /**
     * Shows the message first. Only a Sender.USER message then goes to the server; messages from
     * other senders are displayed but never sent. A null adapter skips the display step but still
     * allows sending.
     */
    fun sendMessage(adapter: MessagesListAdapter<*>?, sender: Sender, input: String) {
        val author = Author(sender)
        val randomUUID = UUID.randomUUID()
        val id = randomUUID.toString()
        // A random UUID gives each message a distinct id in the adapter.
        val message = ChatMessage(
            id,
            author,
            input,
        )

        if (adapter != null) {
            val localList = listOf(message)
            val reversed = localList.reversed()
            val isEmpty = reversed.isEmpty()

            if (!isEmpty) {
                val adapterItems = adapter.items
                val isAdapterEmpty = adapterItems.isEmpty()

                if (!isAdapterEmpty) {
                    // The last adapter item is a date header; drop it when the new message is on the same day
                    val lastPos = adapterItems.lastIndex
                    // The cast needs the list to end with a Date header. This method keeps that
                    // true by adding a header after the last message it appends.
                    val lastDate = adapterItems[lastPos].item as Date

                    val today = Date()
                    val sameDay = ScreenNavigator.isSameDay(today, lastDate)

                    // Example: the items are [m1, header] and the header is from today. The header
                    // at index 1 is removed, then m2 and a fresh header are appended, giving [m1,
                    // m2, header].
                    if (sameDay) {
                        adapterItems.removeAt(lastPos)
                        adapter.notifyItemRemoved(lastPos)
                    }
                }

                // startPos is read after any removal, so the inserted range covers only the items
                // added below.
                val startPos = adapterItems.size

                var i = 0
                while (i < reversed.size) {
                    val current = reversed[i]
                    val wrapped = MessagesListAdapter.Wrapper(current)
                    adapterItems.add(wrapped)
                    i += 1

                    // A date header follows a message when the day changes and after the last message
                    val hasNext = i < reversed.size
                    if (hasNext) {
                        val nextMessage = reversed[i]
                        val createdAt = nextMessage.createdAt
                        val now = Date()
                        // Compares the next message's createdAt with the current time, not with
                        // the message just added.
                        val sameDay = ScreenNavigator.isSameDay(now, createdAt)

                        if (!sameDay) {
                            val header = MessagesListAdapter.Wrapper(Date())
                            adapterItems.add(header)
                        }
                    } else {
                        val header = MessagesListAdapter.Wrapper(Date())
                        adapterItems.add(header)
                    }
                }

                // Example: one message added to an empty list gives startPos 0 and endPos 2, so
                // one notification covers two inserted items.
                val endPos = adapterItems.size
                val delta = endPos - startPos
                adapter.notifyItemRangeInserted(startPos, delta)
            }
        }

        val isUser = sender == Sender.USER
        if (isUser) {
            val dispatchers = Dispatchers.IO
            val viewModelScope = viewModelScope
            val sendChatMessage = SendChatMessage(
                this,
                input,
            )
            // The request runs on Dispatchers.IO inside viewModelScope, so it is cancelled when
            // the view model is cleared.
            viewModelScope.launch(dispatchers) {
                sendChatMessage.send()
            }
        }
    }
}
