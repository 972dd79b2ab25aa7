// Stand-in for the member API server: POST /member/login against the accounts it is started with.
package memberapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;

public class MemberServer {
	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]), Arrays.copyOfRange(args, 1, args.length));
	}

	public static HttpServer start(int port, String... accounts) throws IOException {
		final HashMap<String, String> passwords = new HashMap<String, String>();
		for (String account : accounts) {
			String[] pair = account.split(":", 2);
			passwords.put(pair[0], pair[1]);
		}
		HttpServer server = HttpServer.create(new InetSocketAddress(
				InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/member/login", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				HashMap<String, String> form = new HashMap<String, String>();
				for (String field : new String(exchange.getRequestBody()
						.readAllBytes(), "UTF-8").split("&")) {
					String[] pair = field.split("=", 2);
					form.put(URLDecoder.decode(pair[0], "UTF-8"),
							pair.length > 1 ? URLDecoder.decode(pair[1], "UTF-8") : "");
				}
				String password = passwords.get(form.get("userName"));
				String returnId = form.get("platformReturnId");
				boolean account = "m2o".equals(form.get("platformType"));
				boolean ok = account ? password != null
						&& password.equals(form.get("password"))
						: returnId != null && !returnId.isEmpty();
				byte[] body = (ok ? "{\"accessToken\":\"" + UUID.randomUUID()
						+ "\"}" : account ? "用户名或密码错误" : "第三方账号无效")
						.getBytes("UTF-8");
				exchange.sendResponseHeaders(ok ? 200 : 401, body.length);
				exchange.getResponseBody().write(body);
				exchange.close();
			}
		});
		server.start();
		return server;
	}
}
