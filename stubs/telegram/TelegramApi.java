// Stand-in for the Telegram Bot API's sendMessage.
package telegram;

import java.net.*;
import java.util.regex.*;

import com.sun.net.httpserver.HttpServer;

public class TelegramApi {

	public static HttpServer start(int port) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", exchange -> {
			// Unlike Telegram, only a query with chat_id and then text is accepted, and replies
			// lack a result.
			Matcher m = Pattern.compile("/bot[^/]+/sendMessage\\?chat_id=(-?\\d+|@\\w+)&text=(.*)").matcher(exchange.getRequestURI().toString());
			boolean ok = m.matches();
			if(ok) {
				System.out.println("chat " + m.group(1) + ": " + URLDecoder.decode(m.group(2), "UTF-8"));
			}
			exchange.sendResponseHeaders(ok ? 200 : 400, 0);
			exchange.getResponseBody().write(("{\"ok\":" + ok + "}").getBytes());
			exchange.close();
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws Exception {
		start(Integer.parseInt(args[0]));
	}

}
