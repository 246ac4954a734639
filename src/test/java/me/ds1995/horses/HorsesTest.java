package me.ds1995.horses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.entity.Horse;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Test;

/** Runs /chorse lines through the stand-in server. */
public class HorsesTest {
	private static final String LIST = ChatColor.BLUE + "Commands:\n" + ChatColor.BLUE + "/chorse spawn: Spawn a horse\n"
			+ ChatColor.BLUE + "/chorse help: Ingame help of the custom horses plugin\n";
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	/**
	 * The server places each new player 10 blocks further along x, so Steve stands at (0, 64, 0)
	 * and Alex at (10, 64, 0).
	 */
	private final Server server = new Server("Steve", "Alex");
	private JavaPlugin plugin;
	private List<Horse> spawned;

	@Before
	public void enable() throws Exception {
		System.setOut(new PrintStream(out, true, "UTF-8"));
		plugin = server.load(new File("target/classes"));
	}

	private String run(String line) throws Exception {
		out.reset();
		spawned = server.dispatch(line);
		return out.toString("UTF-8");
	}

	@Test
	public void enableRegistersChorse() throws Exception {
		assertTrue(plugin instanceof Horses);
	}

	@Test
	public void spawnBuildsHorseForSenderOrNamedPlayer() throws Exception {
		// Expected output carries the "Steve: " prefix because a player's messages are printed
		// under the player's name.
		assertEquals("Steve: " + ChatColor.BLUE + "Horse spawned!\n", run("Steve: chorse spawn"));
		assertEquals(1, spawned.size());
		assertEquals("Horse at (0.0, 64.0, 0.0): owner=Steve, tamed=false, variant=HORSE, saddle=null, armour=null,"
				+ " health=null, speed=null, jump=null", spawned.get(0).toString());

		// The horse is expected at Alex's spot (10, 64, 0), so p: picks both the owner and the
		// spawn point. s:true gives saddle item 329, a:gold gives armour item 418, and the second
		// s: with 0.3 is taken as speed.
		assertEquals("Steve: " + ChatColor.BLUE + "Horse spawned!\n",
				run("Steve: chorse spawn p:Alex t:true v:donkey s:true a:gold h:40 s:0.3 j:0.9"));
		assertEquals("Horse at (10.0, 64.0, 0.0): owner=Alex, tamed=true, variant=DONKEY, saddle=329, armour=418,"
				+ " health=40.0, speed=0.3, jump=0.9", spawned.get(0).toString());
	}

	@Test
	public void helpListsTheKeys() throws Exception {
		String help = run("chorse help");
		assertEquals(14, help.split("\n").length);
		assertTrue(help.startsWith(ChatColor.BLUE + "Command: '/chorse spawn' and add some arguments!\n"));
		assertTrue(help.contains(ChatColor.BLUE + "p(layer), t(amed), v(ariant), s(addle), a(rmour), h(ealth), s(peed) and j(ump)\n"));
		assertTrue(help.endsWith(ChatColor.BLUE + "Jump: How height (value)?\n"));
	}

	@Test
	public void otherWordsGiveTheCommandList() throws Exception {
		assertEquals(LIST, run("chorse"));
		assertEquals(LIST, run("chorse foo"));
	}

	@Test
	public void badTokensSpawnNothing() throws Exception {
		// Every bad token follows a valid v:mule, so the error can only come from that token. s:no
		// is reported as a saddle error and s:0.7 as a speed error.
		String[][] cases = { { "p:steve", "Player (p:) not correct!" }, { "t:maybe", "Tamed (t:) must be true or false" },
				{ "v:pony", "Variant (v:) must be horse, donkey, mule, undead or skeleton!" },
				{ "s:no", "Saddle (s:) must be true or false" },
				{ "s:0.7", "Speed (s:) must be a value and between 0 and 0.5!" }, { "h:-1", "Health (h:) must not be negative!" },
				{ "a:wood", "Armour (a:) must be iron, gold, diamond or none!" }, { "h:", "Health (h:) must be a value!" },
				{ "j:high", "Jump (j:) must be a value!" }, { "x", "x is not a valid argument!" } };
		for (String[] bad : cases) {
			assertEquals("Steve: " + ChatColor.RED + bad[1] + "\n", run("Steve: chorse spawn v:mule " + bad[0]));
			assertTrue(spawned.isEmpty());
		}
		// The console is not a player, so a spawn with no p: finds no player and prints no name
		// prefix.
		assertEquals(ChatColor.RED + "Player (p:) not found!\n", run("chorse spawn"));
		assertTrue(spawned.isEmpty());
	}

	@Test
	public void repeatedKeyCountsTheLastTime() throws Exception {
		// When a key repeats, the later value is the one the horse ends up with.
		run("Steve: chorse spawn v:mule v:donkey");
		assertTrue(spawned.get(0).toString().contains("variant=DONKEY"));
	}
}
