// Stand-in for the wallpaper config server (not reachable here): serves config.json, whose image
// address is built from the address this server listens on, and the placeholder images in files/.
package wallpaperserver

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress

object WallpaperConfigServer {
    /** Starts a server on a free loopback port serving root; returns the address of its config.json. */
    fun start(root: File = File("stubs/wallpaperserver/files")): String {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val base = "http://127.0.0.1:${server.address.port}/"
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path.removePrefix("/")
            val file = File(root, path)
            val body = when {
                path == "config.json" -> """{"imageHost":"$base"}""".toByteArray()
                file.isFile -> file.readBytes()
                else -> null
            }
            exchange.responseHeaders.add("Content-Type", if (path.endsWith(".json")) "application/json" else "image/png")
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            exchange.responseBody.use { out -> body?.let { out.write(it) } }
        }
        server.start()
        return base + "config.json"
    }
}
