package datasource

import com.bf.aidoll.data.domain.use_case.IChatUseCase
import com.bf.aidoll.data.domain.use_case.IEnhanceUseCase
import com.bf.aidoll.data.domain.use_case.IFetchUseCase
import com.bf.aidoll.data.network_platform.use_case.NetworkFetchCountryUseCase
import okhttp3.RequestBody
import retrofit2.Response

/** The server calls the view models use: identify ([dollApi]), enhance ([enhancedApi]) and chat ([chatApi]). */
class RemoteDataSource(
    val dollApi: IFetchUseCase<RequestBody, Response<String>>,
    countryUseCase: NetworkFetchCountryUseCase,
    val enhancedApi: IEnhanceUseCase<RequestBody, Response<String>>,
    val chatApi: IChatUseCase<Response<String>>,
)
