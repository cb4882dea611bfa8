/*
 * Keeps a team sidebar on each online player's screen. When the config value FOLTeam.Scoreboard is
 * "true", Team() schedules a repeating main-thread task that rebuilds a fresh scoreboard for every
 * online player from the data TeamsYML.getTeams() returns. Each board shows the team name, the
 * leader, a player heading and up to eight members' health or an offline text, ordered by scores
 * 11 down to 1. Labels come from a language YAML chosen by FOLTeam.language, which is reloaded on
 * every pass. The static Score and colour fields are overwritten on each build and hold only
 * values from the latest one.
 */
package FOL.Team.Event;

import FOL.Team.Main.FOLTeam;
import FOL.Team.Message.TeamsYML;

import java.io.File;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class TeamScoreboard {
	/**
	 * Resolved by name when the class first initializes, so a plugin registered as FOLTeam must
	 * exist by then; Team() reads its config and schedules through it.
	 */
	private static final FOLTeam plugin = (FOLTeam)Bukkit.getPluginManager().getPlugin("FOLTeam");
	static FOLTeam main;

    /**
     * Stores the instance in the static field main; Team() is static and works through plugin
     * instead.
     */
    public TeamScoreboard (FOLTeam instance) {
    	main = instance;
    }

    /**
     * The task body declares local scoreboard and objective variables with these same names, so
     * each build works on its own locals.
     */
    private static Scoreboard scoreboard;
    private static Objective objective;
    /**
     * One slot per member index 0-7, reassigned on every build; the matching colour field keeps §c
     * or §f from that member's latest health reading.
     */
    static Score memberScore0, memberScore1, memberScore2, memberScore3,
    memberScore4, memberScore5, memberScore6, memberScore7;
	static String memberColor0, memberColor1, memberColor2, memberColor3,
	memberColor4, memberColor5, memberColor6, memberColor7;
	
    /**
     * Call once after the config has loaded; each call schedules another timer.
     */
    public static void Team() {
        if (plugin.getConfig().getString("FOLTeam.Scoreboard").equals("true")) {
	        // Delay 0 and period 10 ticks: the first run is immediate, then it repeats about twice
	        // a second at 20 ticks per second.
	        Bukkit.getServer().getScheduler().runTaskTimer(plugin, new Runnable() {
				@Override
				public void run() {
					for (Player p : Bukkit.getServer().getOnlinePlayers()) {
						String Name = p.getName();
						// Team lookup is keyed by player name; null means the player is in no team
						// and leads to the blank board in the else branch.
						String team = TeamsYML.getTeams().getString("players."+Name+".team");
						String creator = TeamsYML.getTeams().getString(team+".creator");
						List<String> members = TeamsYML.getTeams().getStringList(team+".members");
						// The language file is read from disk for every player on every pass, so
						// edits to it appear within one period.
						File lang = new File("plugins/FOLTeam/Message/"+plugin.getConfig().getString("FOLTeam.language")+".yml");
						YamlConfiguration langConfig = YamlConfiguration.loadConfiguration(lang);
						// TEAMName is later joined directly to the team name with no separator, so
						// any spacing must be in the language text.
						String TEAMName = langConfig.getString("Team.GUI.teamname");
						String teamCreator = langConfig.getString("Team.GUI.leader");
						String teamPLAYER = langConfig.getString("Team.GUI.player");
						String Offline = langConfig.getString("Team.Info.offline");
	   					if (team != null) {
	           				for (String member : members) {
	           	        		Player teamplayer = Bukkit.getServer().getPlayerExact(member);
	           	        		// A board is built only while iterating over a listed member who
	           	        		// is online; if none is online, p keeps whatever board it had.
	           	        		if (teamplayer!=null) {
									// A complete new board is built members.size() times, and each
									// pass with a larger i adds one more member line. Because
									// p.setScoreboard at the end replaces the board each time, the
									// pass with i = size-1 is what remains. With 3 members, i=0
									// shows member 0 only and i=2 shows members 0-2.
									for (int i = 0; i < members.size(); i++) {
				        	            ScoreboardManager scoreboardManager = Bukkit.getScoreboardManager();
				        	            Scoreboard scoreboard = scoreboardManager.getNewScoreboard();
				        	            
				        	            Objective objective = scoreboard.registerNewObjective("Team", "");
				        	            objective.setDisplaySlot(DisplaySlot.SIDEBAR);
				        	            objective.setDisplayName(ChatColor.DARK_AQUA+"Team");
				        	            
				                        // Each nested i>=k check guarantees that index k exists,
				                        // because i is at most size-1; for a team of 10, only
				                        // indices 0-7 are ever shown.
				                        if(i>=1) {
				        	            	if(members.get(1)!=null) {
				        	            		if(Bukkit.getServer().getPlayerExact(members.get(1))!=null) {
				        	            			Double MaxHp = Bukkit.getServer().getPlayerExact(members.get(1)).getMaxHealth();
					                            	Double Hp = Bukkit.getServer().getPlayerExact(members.get(1)).getHealth();
					                            	// Below 10 health the value is red (§c), otherwise
					                            	// white (§f).
					                            	if(Hp<10) {memberColor1 = "§c";}else{memberColor1 = "§f";}
					 				        		// Health rounds to one decimal, so 7.36 becomes
					 				        		// 73.6, then 74, then 7.4. Math.rint rounds max
					 				        		// health to a whole number, and *100/100.0 keeps it
					 				        		// a double, giving a line such as "Name:
					 				        		// §c7.4§f/20.0".
					 				        		memberScore1 = objective.getScore(members.get(1)+": "+memberColor1+Math.round(Hp*10.0)/10.0+"§f/"+(Math.rint(MaxHp))*100/100.0);
				        	            		}else{
				       				        		// An offline member shows the language's offline
				       				        		// text in place of health, still under the member's
				       				        		// score slot.
				       				        		memberScore1 = objective.getScore(members.get(1)+": "+Offline);
				       				        	}
				        				    }
				        	            	// Score 7 lists member 1 directly under member 0, who
				        	            	// has 8; each deeper slot drops by one, down to 1 for
				        	            	// member 7.
				        	            	memberScore1.setScore(7);
				        	                
				        	    	        if(i>=2) {
				        	    	        	if(members.get(2)!=null) {
				        	    	        		if(Bukkit.getServer().getPlayerExact(members.get(2))!=null) {
				        	    	        			Double MaxHp = Bukkit.getServer().getPlayerExact(members.get(2)).getMaxHealth();
					                            		Double Hp = Bukkit.getServer().getPlayerExact(members.get(2)).getHealth();
					                            		if(Hp<10) {memberColor2 = "§c";}else{memberColor2 = "§f";}
					 				        			memberScore2 = objective.getScore(members.get(2)+": "+memberColor2+Math.round(Hp*10.0)/10.0+"§f/"+(Math.rint(MaxHp))*100/100.0);
				        	    	        		}else{
					       				        		memberScore2 = objective.getScore(members.get(2)+": "+Offline);
					       				        	}
					    	        		    }
				        	    	        	memberScore2.setScore(6);
				        	   
				        	    	            if(i>=3) {
				        	    	            	if(members.get(3)!=null) {
				        	    	            		if(Bukkit.getServer().getPlayerExact(members.get(3))!=null) {
				        	    	            			Double MaxHp = Bukkit.getServer().getPlayerExact(members.get(3)).getMaxHealth();
				        	                            	Double Hp = Bukkit.getServer().getPlayerExact(members.get(3)).getHealth();
				        	                            	if(Hp<10) {memberColor3 = "§c";}else{memberColor3 = "§f";}
				        	 				        		memberScore3 = objective.getScore(members.get(3)+": "+memberColor3+Math.round(Hp*10.0)/10.0+"§f/"+(Math.rint(MaxHp))*100/100.0);
				        	    	            		}else{
						       				        	memberScore3 = objective.getScore(members.get(3)+": "+Offline);
						       				        }
				        		   				}
				        	    	            	memberScore3.setScore(5);
				        	    	    
				        	    	                if(i>=4) {
				        	    	                	if(members.get(4)!=null) {
				        	    	                		if(Bukkit.getServer().getPlayerExact(members.get(4))!=null) {
				        	    	                			Double MaxHp = Bukkit.getServer().getPlayerExact(members.get(4)).getMaxHealth();
						                            		Double Hp = Bukkit.getServer().getPlayerExact(members.get(4)).getHealth();
						                            		if(Hp<10) {memberColor4 = "§c";}else{memberColor4 = "§f";}
						 				        			memberScore4 = objective.getScore(members.get(4)+": "+memberColor4+Math.round(Hp*10.0)/10.0+"§f/"+(Math.rint(MaxHp))*100/100.0);
				        	    	                		}else{
							       				        	memberScore4 = objective.getScore(members.get(4)+": "+Offline);
							       				        }
				        		   				    }
				        	    	                	memberScore4.setScore(4);
				        	        
				        	    	                    if(i>=5) {
				        	    	                    	if(members.get(5)!=null) {
				        	    	                    		if(Bukkit.getServer().getPlayerExact(members.get(5))!=null) {
				        	    	                    			Double MaxHp = Bukkit.getServer().getPlayerExact(members.get(5)).getMaxHealth();
						    	                            		Double Hp = Bukkit.getServer().getPlayerExact(members.get(5)).getHealth();
						    	                            		if(Hp<10) {memberColor5 = "§c";}else{memberColor5 = "§f";}
						    	 				        			memberScore5 = objective.getScore(members.get(5)+": "+memberColor5+Math.round(Hp*10.0)/10.0+"§f/"+(Math.rint(MaxHp))*100/100.0);
				        	    	                    		}else{
								       				        	memberScore5 = objective.getScore(members.get(5)+": "+Offline);
								       				        }
				        		   				    	}
				        	    	                    	memberScore5.setScore(3);
				        	    	            
				        	    	        	            if(i>=6) {
				        	    	        	            	if(members.get(6)!=null) {
				        	    	        	            		if(Bukkit.getServer().getPlayerExact(members.get(6))!=null) {
				        	    	        	            			Double MaxHp = Bukkit.getServer().getPlayerExact(members.get(6)).getMaxHealth();
				        		    	                            	Double Hp = Bukkit.getServer().getPlayerExact(members.get(6)).getHealth();
				        		    	                            	if(Hp<10) {memberColor6 = "§c";}else{memberColor6 = "§f";}
				        		    	 				        		memberScore6 = objective.getScore(members.get(6)+": "+memberColor6+Math.round(Hp*10.0)/10.0+"§f/"+(Math.rint(MaxHp))*100/100.0);
				        	    	        	            		}else{
								       				        			memberScore6 = objective.getScore(members.get(6)+": "+Offline);
								       				        		}
				        		   				    			}
				        	    	        	            	memberScore6.setScore(2);
				        	    	    
				        	    	            	            if(i>=7) {
				        	    	            	            	if(members.get(7)!=null) {
				        	    	            	            		if(Bukkit.getServer().getPlayerExact(members.get(7))!=null) {
				        	    	            	            			Double MaxHp = Bukkit.getServer().getPlayerExact(members.get(7)).getMaxHealth();
				        	    	        		                    	Double Hp = Bukkit.getServer().getPlayerExact(members.get(7)).getHealth();
				        	    	        		                    	if(Hp<10) {memberColor7 = "§c";}else{memberColor7 = "§f";}
				        	    	        		 				        memberScore7 = objective.getScore(members.get(7)+": "+memberColor7+Math.round(Hp*10.0)/10.0+"§f/"+(Math.rint(MaxHp))*100/100.0);
				        	    	            	            		}else{
								       				        			memberScore7 = objective.getScore(members.get(7)+": "+Offline);
								       				        		}
				        	    	            	            		memberScore7.setScore(1);
				        		   				    			}
				        	    	            	            }
				        	    	                        }
				        	    	                    }
				        	    	                }
				        	    	            }
				        	    			}	    			
				        	    		}
					        			// Member 0 is filled on every pass, including i=0, after
					        			// the deeper slots, and gets score 8 so it sits first
					        			// under the heading.
					        			if(members.get(0)!=null) {
				        	    			if(Bukkit.getServer().getPlayerExact(members.get(0))!=null) {
				        	    				Double MaxHp = Bukkit.getServer().getPlayerExact(members.get(0)).getMaxHealth();
			        	    					Double Hp = Bukkit.getServer().getPlayerExact(members.get(0)).getHealth();
			        	    					if(Hp<10) {memberColor0 = "§c";}else{memberColor0 = "§f";}
			        	    					memberScore0 = objective.getScore(members.get(0)+": "+memberColor0+Math.round(Hp*10.0)/10.0+"§f/"+(Math.rint(MaxHp))*100/100.0);
				        	    			}else{
							       				memberScore0 = objective.getScore(members.get(0)+": "+Offline);
							       			}
					        				memberScore0.setScore(8);
				        	    		} 
				        	    		// The fixed header lines get the highest scores (heading
				        	    		// 9, leader 10, team name 11); the sidebar lists higher
				        	    		// scores higher, so these appear above the members.
				        	    		// getScore keys entries by their text, so each line must
				        	    		// differ to stay separate.
				        	    		Score player = objective.getScore(teamPLAYER+":");
				        	    		player.setScore(9);  
				        	            Score leader = objective.getScore(teamCreator+":  "+creator);
				        	            leader.setScore(10);
				        	            Score TeamName = objective.getScore(TEAMName+team);
				        	            TeamName.setScore(11);
				        	            
									    // Replaces p's board on every pass; the last one built
									    // stays visible until the next timer run.
									    p.setScoreboard(scoreboard);
				        	        }      			
		           	        	}
	           	        	}
						}else{
				        	// A player in no team gets an empty new scoreboard, which removes any
				        	// team sidebar shown before.
				        	p.setScoreboard(Bukkit.getScoreboardManager().getNewScoreboard());
				        }
					}
				}
        	}, 0L, 10L);
        } else if (plugin.getConfig().getString("FOLTeam.Scoreboard").equals("false")){
			// A value of "false" returns here; any other value also leaves without scheduling,
			// because the method ends anyway.
			return;
		}
    }
}
