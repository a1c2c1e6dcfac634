package TelegramChat;

import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

@SuppressWarnings("deprecation")
public class Bot {

	private String auth;
	private List<String> chatid;
	
	public Bot(String auth, List<String> chatid){
		this.auth = auth;
		this.chatid = chatid;
	}
	
	public void sendMessage(String message) {
		if(!auth.equals("")) {
			for (String id : chatid) {
				// Skips blank ids, such as the single empty entry that the default config
				// holds.
				if(!id.equals("")) {
					// One request per non-empty id, and opening then closing the stream is
					// enough to send it.
					try {
						new URL(System.getProperty("telegramchat.api", "https://api.telegram.org") + "/bot" + auth + "/sendMessage?chat_id=" + id + "&text=" + URLEncoder.encode(message, "UTF-8")).openStream().close();
					}catch(Exception e) {
						// the exception message may contain the request URL with the bot token
						System.err.println("Could not send Telegram message: " + e.getClass().getName());
					}
				}
			}
		}
	}
	
}
