package env.config

/**
 * The app's environment settings: the API hosts, the environment name and the WeChat mini-program
 * type. Each is read once from a system property (lorsato.apiHost, lorsato.apiHostGateway,
 * lorsato.env, lorsato.miniProgramType) and can be set at run time; the hosts default to this
 * machine (http://127.0.0.1:18080).
 */
object EnvConfig {

    @get:JvmName("env")
    var env: String = System.getProperty("lorsato.env", "release")

    @get:JvmName("apiHost")
    var apiHost: String = System.getProperty("lorsato.apiHost", "http://127.0.0.1:18080")

    @get:JvmName("apiHostGateway")
    var apiHostGateway: String = System.getProperty("lorsato.apiHostGateway", apiHost)

    @get:JvmName("miniProgramType")
    var miniProgramType: String = System.getProperty("lorsato.miniProgramType", "0")

    fun getEnv(): String = env

    fun getApiHost(): String = apiHost

    fun getApiHostGateway(): String = apiHostGateway

    fun getMiniProgramType(): String = miniProgramType
}
