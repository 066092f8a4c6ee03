/*
 * Sends the chat input through ChatService to the address that CppConfig.chatUrl() returns at each
 * call, and hands back the Retrofit Response as is.
 */
package com.bf.aidoll.data.network_platform.use_case

import com.bf.aidoll.data.domain.use_case.IChatUseCase
import com.bf.aidoll.data.network_platform.service.ChatService
import com.bf.aidoll.utils.system_utills.CppConfig
import retrofit2.Response

class NetworkChatUseCase(private val chatService: ChatService): IChatUseCase<Response<String>> {
    override suspend fun chat(input: String): Response<String> {
        return chatService.chat(CppConfig.chatUrl(), input)
    }
}
