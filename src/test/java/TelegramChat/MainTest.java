package TelegramChat;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

import telegram.TelegramApi;

public class MainTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private Path config() {
		return Path.of(tmp.getRoot() + "/plugins/TelegramChat/config.yml");
	}

	// Returns what the lines print, then config.yml.
	private String run(String yml, String... lines) throws Exception {
		if(yml != null) {
			Files.createDirectories(config().getParent());
			Files.writeString(config(), yml);
		}
		// Port 0 lets the system pick a free port on each run.
		System.setProperty("telegramchat.api", "http://localhost:" + TelegramApi.start(0).getAddress().getPort());
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		Bukkit.load(tmp.getRoot());
		for(String line : lines) {
			Bukkit.dispatch(line);
		}
		System.setOut(out);
		return printed.toString("UTF-8") + Files.readString(config());
	}

	@Test
	public void enableWritesDefaultsAndAnswersUsage() throws Exception {
		assertEquals("CONSOLE: /telegramchat add <id>\nCONSOLE: /telegramchat remove <id>\nCONSOLE: /telegramchat listids\nBotAuth: ''\nChatIds: ['']\n", run(null, "telegramchat"));
	}

	@Test
	public void chatReachesEachGoodIdOnlyWithBotAuth() throws Exception {
		// An empty BotAuth sends nothing; with a token, id x is skipped, and & and ü arrive
		// decoded.
		assertEquals("BotAuth: ''\nChatIds: ['1']\n", run("BotAuth: ''\nChatIds: ['1']", "Alex: hi"));
		assertEquals("chat 1: Alex: a & ü\nchat 2: Alex: a & ü\nBotAuth: t\nChatIds: [x, '1', '2']\n", run("BotAuth: t\nChatIds: [x, '1', '2']", "Alex: a & ü"));
	}

	@Test
	public void commandAddsListsAndRemovesIdsForTheConsoleOnly() throws Exception {
		String id = "CONSOLE: [TelegramChat] Chat Id <100> ";
		assertEquals(id + "has been added!\nchat 100: Alex: hi\n" + id + "is already in use!\nCONSOLE: Loading List of all Chat Ids..\nCONSOLE: # 100\nBotAuth: t\nChatIds: ['100']\n",
				run("BotAuth: t\nChatIds: []", "telegramchat add 100", "Alex: hi", "telegramchat add 100", "telegramchat listids"));
		// Passing null keeps the config saved by the first run in this test, so 100 is still there
		// to remove.
		assertEquals(id + "has been removed!\n" + id + "is not in use!\nCONSOLE: No Chat Id available!\nAlex: You do not have the permission to execute this command!\nAlex: /telegramchat\nCONSOLE: /telegramchat\nBotAuth: t\nChatIds: []\n",
				run(null, "telegramchat remove 100", "telegramchat remove 100", "telegramchat listids", "Alex: /telegramchat add 5", "telegramchat a b c"));
	}

}
