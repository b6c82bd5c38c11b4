package com.welritia.ralravik;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.ralravik.callbacks.BaseScreen;
import app.core.Card;
import app.core.GameHelper;
import app.core.AppLog;
import app.core.OnlineApi;

import com.utils.PreferenceManager;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlayingScreen extends BaseScreen implements View.OnClickListener {
	public static Handler handler;
	public Button actionButton2;
	public TextView avatarName0;
	public int indexU;
	public int avatarIndex2;
	public int avatarIndex3;
	public AnimationDrawable winAnimation;
	public FrameLayout bottomLayout;
	public TextView bottomPassText;
	public ImageView backImage;
	public ImageView avatarTwo;
	public LinearLayout actionLayout;
	public ImageView avatarOne;
	public ImageView avatarThree;
	public ImageView avatarFour;
	public Button straightButton;
	public final int maxPlayers;
	public final int cardLimit;
	public final int[] cardImageIds2;
	public final int handSize;
	public int bootMultiplier0;
	public int bootMultiplier2;
	public int bootMultiplier3;
	public int bootMultiplier1;
	public long[] timestamps;
	// This Boolean variables are use for the hand value purpose.
	public boolean isStraight;
	public boolean isStraightFlush;
	public boolean isFourOfAKind;
	public boolean isFlush;
	public boolean isFullHouse;
	public ArrayList<ArrayList<Card>> fullHouseGroups;
	public ArrayList<ArrayList<Card>> fourOfAKindGroups;
	public ArrayList<Card> matchedCards;
	public ArrayList<Card> selectedCards;
	public ArrayList<ArrayList<Card>> mycardFinalArrayNew;
	public ArrayList<ArrayList<Card>> bottomGroups;
	public ArrayList<ArrayList<Card>> bottomSequence3;
	public ArrayList<ArrayList<Card>> bombResults;
	public ArrayList<ArrayList<Card>> bottomSequence2;
	public ArrayList<ArrayList<Card>> sameColorGroups;
	public boolean doubleBet;
	public ArrayList<ArrayList<Card>> flushGroups;
	public ArrayList<Card> handCards;
	public ArrayList<Card> leftHand;
	public ArrayList<Card> topHand;
	public ArrayList<Card> rightHand;
	public GameHelper gameConfig;
	public boolean flagRe;

	// Scores every player's remaining cards, settles the chips and opens the winner screen.
	public final void showRoundResult() {
		// Set before any scoring and passed to the winner screen as "IsRoundEnd".
		flagRe = true;
		stopAndHideEffects();
		JSONArray jUser0 = new JSONArray();
		try {
			JSONObject userObj0 = new JSONObject();
			JSONArray arraycT0 = new JSONArray();
			JSONArray arraycB0 = new JSONArray();

			// "chips" starts at 1 and is always overwritten further down. "si" is the fixed seat
			// order: 0 is this hand, 1 left, 2 top, 3 right.
			userObj0.put("pp", 0);
			userObj0.put("un", avatarName0.getText().toString());
			userObj0.put("chips", 1);
			userObj0.put("si", 0);

			// An empty hand keeps point and chips at 0 and sends empty card arrays. That is the
			// winning seat's case.
			int point = 0;
			long totalC0 = 0;
			if (handCards.size() > 0) {
				for (int i = 0; i < handCards.size(); i++) {
					arraycT0.put(handCards.get(i));
				}
				 // Score is bootMultiplier * 10, then multiplied by each bonus below. Example:
				 // multiplier 1, 8 cards, one rank-2 card, no "F-3", no double bet, 2 groups gives
				 // 10 → 20 (7+ cards) → 40 (the 2) → 160 (one extra group).
				 point = bootMultiplier0 * 10;

				if (handCards.size() >= 7) {
					point = point * 2;
				}

				for (int i = 0; i < handCards.size(); i++) {
					// Every rank-2 card doubles the score again, so two of them multiply it by 4.
					if (handCards.get(i).getRank() == 2) {
						point = point * 2;
						AppLog.logError(">>> bbbbbbb 111 >>>> " + point);
					}
				}
				AppLog.logError(">>> bbbbbbb >>>> " + point);

				for (int i = 0; i < handCards.size(); i++) {
					// Every card with key "F-3" triples the score.
					if (handCards.get(i).getKey().equals("F-3")) {
						point = point * 3;
					}
				}

				if (doubleBet) {
					point = point * 2;
				}

				AppLog.logError(">>>> arrryForBottom size >>> "
						+ bottomGroups.size());
				// Each group after the first multiplies by 4. One group leaves the score
				// unchanged; three groups give ×16.
				if (bottomGroups.size() > 0) {
					for (int k = 0; k < bottomGroups.size() - 1; k++) {
						point = point * 4;
					}

					for (int i = 0; i < bottomGroups.size(); i++) {
						arraycB0.put(bottomGroups.get(i));
					}
				}

				AppLog.logError(">>>> arraycB1  >>> " + arraycB0);

				// Chips are points times gameConfig.cooldown, the same value sent as "bootvalue"
				// below.
				totalC0 = point * gameConfig.cooldown;

			}
			userObj0.put("point", point);
			userObj0.put("chips", totalC0);
			userObj0.put("cards", arraycT0);
			userObj0.put("cardsequence", arraycB0);

			JSONObject userObj1 = new JSONObject();
			JSONArray arraycT1 = new JSONArray();

			JSONArray arraycB1 = new JSONArray();

			// Left seat uses the same formula, with its extra-group multiplier taken from
			// bombResults.
			userObj1.put("pp", indexU);
			userObj1.put("un", GameHelper.playerNames[indexU]);
			userObj1.put("chips", 1);
			userObj1.put("si", 1);

			int point1 = 0;
			long totalC1 = 0;

			if (leftHand.size() > 0) {
				for (int i = 0; i < leftHand.size(); i++) {
					arraycT1.put(leftHand.get(i));
				}
				point1 = bootMultiplier1 * 10;

				if (leftHand.size() >= 7) {
					point1 = point1 * 2;
				}

				for (int i = 0; i < leftHand.size(); i++) {
					if (leftHand.get(i).getRank() == 2) {
						point1 = point1 * 2;
						AppLog.logError(">>> llllll 111 >>>> " + point1);
					}

				}
				AppLog.logError(">>> lllllll >>>> " + point1);

				for (int i = 0; i < leftHand.size(); i++) {
					if (leftHand.get(i).getKey().equals("F-3")) {
						point1 = point1 * 3;
					}
				}

				if (doubleBet) {
					point1 = point1 * 2;
				}

				if (bombResults.size() > 0) {
					for (int k = 0; k < bombResults.size() - 1; k++) {
						point1 = point1 * 4;
					}

					for (int i = 0; i < bombResults.size(); i++) {
						arraycB1.put(bombResults.get(i));
					}
				}

				AppLog.logError(">>>> arraycL1  >>> " + arraycB1);

				totalC1 = point1 * gameConfig.cooldown;

			}
			userObj1.put("point", point1);
			userObj1.put("chips", totalC1);
			userObj1.put("cards", arraycT1);
			userObj1.put("cardsequence", arraycB1);

			JSONObject userObj2 = new JSONObject();
			JSONArray arraycT2 = new JSONArray();
			JSONArray arraycB2 = new JSONArray();

			// Top seat uses the same formula, with groups from bottomSequence2.
			userObj2.put("pp", avatarIndex2);
			userObj2.put("un", GameHelper.playerNames[avatarIndex2]);
			userObj2.put("chips", 1);
			userObj2.put("si", 2);

			int point2 = 0;
			long totalC2 = 0;
			if (topHand.size() > 0) {
				for (int i = 0; i < topHand.size(); i++) {
					arraycT2.put(topHand.get(i));
				}

				point2 = bootMultiplier2 * 10;

				if (topHand.size() >= 7) {
					point2 = point2 * 2;
				}
				for (int i = 0; i < topHand.size(); i++) {
					if (topHand.get(i).getRank() == 2) {
						point2 = point2 * 2;
						AppLog.logError(">>> tttttt 111 >>>> " + point2);
					}
				}
				AppLog.logError(">>> tttttt >>>> " + point2);
				for (int i = 0; i < topHand.size(); i++) {
					if (topHand.get(i).getKey().equals("F-3")) {
						point2 = point2 * 3;
					}
				}

				if (doubleBet) {
					point2 = point2 * 2;
				}

				if (bottomSequence2.size() > 0) {
					for (int k = 0; k < bottomSequence2.size() - 1; k++) {
						point2 = point2 * 4;
					}
					for (int i = 0; i < bottomSequence2.size(); i++) {
						arraycB2.put(bottomSequence2.get(i));
					}
				}
				AppLog.logError(">>>> arraycT1  >>> " + arraycB2);

				totalC2 = gameConfig.cooldown * point2;
			}
			userObj2.put("point", point2);
			userObj2.put("chips", totalC2);
			userObj2.put("cards", arraycT2);
			userObj2.put("cardsequence", arraycB2);

			JSONObject userObj3 = new JSONObject();
			JSONArray arraycT3 = new JSONArray();
			JSONArray arraycB3 = new JSONArray();

			// Right seat uses the same formula, with groups from bottomSequence3.
			userObj3.put("pp", avatarIndex3);
			userObj3.put("un", GameHelper.playerNames[avatarIndex3]);
			userObj3.put("chips", 1);
			userObj3.put("si", 3);

			int point3 = 0;
			long totalC3 = 0;

			if (rightHand.size() > 0) {
				for (int i = 0; i < rightHand.size(); i++) {
					arraycT3.put(rightHand.get(i));
				}

				point3 = bootMultiplier3 * 10;

				if (rightHand.size() >= 7) {
					point3 = point3 * 2;
				}

				for (int i = 0; i < rightHand.size(); i++) {
					if (rightHand.get(i).getRank() == 2) {
						point3 = point3 * 2;
						AppLog.logError(">>> rrrrrr 111 >>>> " + point3);
					}
				}
				AppLog.logError(">>> rrrrrr >>>> " + point3);

				for (int i = 0; i < rightHand.size(); i++) {
					if (rightHand.get(i).getKey().equals("F-3")) {
						point3 = point3 * 3;
					}
				}

				if (doubleBet) {
					point3 = point3 * 2;
				}

				if (bottomSequence3.size() > 0) {
					for (int k = 0; k < bottomSequence3.size() - 1; k++) {
						point3 = point3 * 4;
					}

					for (int i = 0; i < bottomSequence3.size(); i++) {
						arraycB3.put(bottomSequence3.get(i));
					}
				}
				AppLog.logError(">>>> arraycR1  >>> " + arraycB3);

				totalC3 = gameConfig.cooldown * point3;

			}
			userObj3.put("point", point3);
			userObj3.put("chips", totalC3);
			userObj3.put("cards", arraycT3);
			userObj3.put("cardsequence", arraycB3);

			// The winner is the first seat found with an empty hand, checked in the order: this
			// hand, right, top, left. If no hand is empty, jUser0 stays empty and no chips move.
			if (handCards.size() <= 0) {
				// The winner's totals add up only the other three seats, since its own score is 0.
				userObj0.put("totalP", point1 + point3 + point2);
				long total = totalC3 + totalC1 + totalC2;
				userObj0.put("totalC", total);

				// The winner is listed first, then the rest in falling seat order, wrapping round
				// (0,3,2,1).
				jUser0.put(userObj0);
				jUser0.put(userObj3);
				jUser0.put(userObj2);
				jUser0.put(userObj1);

				// On a win this player gains every loser's chips and the loss streak resets.
				// selectedIndex counts wins in a row.
				PreferenceManager.setChips(PreferenceManager.getChips() + total);
				PreferenceManager.setGameLosCount(0L);
				gameConfig.selectedIndex = gameConfig.selectedIndex + 1;
				AppLog.logError(">>> GameWon >>>> " + PreferenceManager.getGameWonCount());
				recordWin(total);
				AppLog.logError(">>> GameWon 111 >>>> " + PreferenceManager.getGameWonCount());
				// The rate flag is raised only on exactly the second straight win, and only if
				// rate-us has not been done.
				gameConfig.isRated = gameConfig.selectedIndex == 2 ? !PreferenceManager.isRateUs() : false;
				AppLog.logError(">>> Chipssssmmm >>>> " + PreferenceManager.getChips());

			} else if (rightHand.size() <= 0) {
				userObj3.put("totalP", point1 + point + point2);
				userObj3.put("totalC", totalC0 + totalC1 + totalC2);

				jUser0.put(userObj3);
				jUser0.put(userObj2);
				jUser0.put(userObj1);
				jUser0.put(userObj0);

				gameConfig.selectedIndex = 0;
				PreferenceManager.setChips(PreferenceManager.getChips() - totalC0);
				PreferenceManager.setGameLosCount(PreferenceManager.getGameLosCount() + 1L);
				gameConfig.isRated = false;
				AppLog.logError(">>> Chipssssrrrr >>>> " + PreferenceManager.getChips());

			} else if (topHand.size() <= 0) {
				userObj2.put("totalP", point1 + point + point3);
				userObj2.put("totalC", totalC0 + totalC1 + totalC3);

				jUser0.put(userObj2);
				jUser0.put(userObj1);
				jUser0.put(userObj0);
				jUser0.put(userObj3);

				gameConfig.selectedIndex = 0;
				PreferenceManager.setChips(PreferenceManager.getChips() - totalC0);
				PreferenceManager.setGameLosCount(PreferenceManager.getGameLosCount() + 1L);
				gameConfig.isRated = false;
				AppLog.logError(">>> Chipssssttttt >>>> " + PreferenceManager.getChips());

			} else if (leftHand.size() <= 0) {
				userObj1.put("totalP", point3 + point + point2);
				userObj1.put("totalC", totalC0 + totalC3 + totalC2);

				jUser0.put(userObj1);
				jUser0.put(userObj0);
				jUser0.put(userObj3);
				jUser0.put(userObj2);

				gameConfig.selectedIndex = 0;
				PreferenceManager.setChips(PreferenceManager.getChips() - totalC0);
				PreferenceManager.setGameLosCount(PreferenceManager.getGameLosCount() + 1L);
				gameConfig.isRated = false;
				AppLog.logError(">>> Chipsssslllll >>>> " + PreferenceManager.getChips());
			}
			// Runs only when every JSON step above succeeded. A JSONException skips it.
			OnlineApi.syncData();
		} catch (JSONException e) {
			AppLog.logDisabled("_SCORE_SCREEN : exception in setting user");
		}
		// Payload shape: {"data":{"boot":{"bootvalue":cooldown}}}.
		JSONObject jData0 = new JSONObject();

		// The winner screen opens even after a JSONException, with whatever jUser0 holds by then.
		Intent intent = new Intent(this, Winner.class);
		
		try {
			JSONObject ob = new JSONObject();
			ob.put("bootvalue", gameConfig.cooldown);
			JSONObject main = new JSONObject();
			main.put("boot", ob);
			jData0.put("data", main);
		} catch (JSONException e) {
			AppLog.logDisabled("_SCORE_SCREEN : exception in merging");
		}

		intent.putExtra("jobj", String.valueOf(jData0));
		intent.putExtra("usernew", jUser0.toString());
		intent.putExtra("showAds", gameConfig.isEnabled);
		intent.putExtra("IsFromWiFi", false);
		intent.putExtra("IsRoundEnd", flagRe);
		startActivity(intent);
	}
	/**
	 * Sorts by getHighRank from highest to lowest. The arguments are swapped inside compare to get
	 * that order. Used for flushes.
	 */
	public class DescFComparator implements Comparator<Card> {

		@Override
		public int compare(Card z, Card y) {
			int x = z.getHighRank();
			int z1 = y.getHighRank();
			return Integer.compare(z1, x);
		}

	}

	/**
	 * Sorts by getRank from highest to lowest. Used for straights, four of a kind and straight
	 * flushes.
	 */
	public class CardDescendingComparator implements Comparator<Card> {

		@Override
		public int compare(Card z, Card y) {
			int cart1 = z.getRank();
			int cart2 = y.getRank();
			return Integer.compare(cart2, cart1);
		}
	}
	
	
	/**
	 * Stops the win animation and hides all four avatar images before the result screen opens.
	 */
	public final void stopAndHideEffects() {
		winAnimation.stop();
		avatarTwo.setVisibility(View.INVISIBLE);
		avatarOne.setVisibility(View.INVISIBLE);
		avatarFour.setVisibility(View.INVISIBLE);
		avatarThree.setVisibility(View.INVISIBLE);
	}

	/**
	 * Static helpers that hand other classes this screen's layout or forward to its instance
	 * methods.
	 */
	public static FrameLayout getFrameLayout(PlayingScreen screen) {
		return screen.bottomLayout;
	}

	public static void accessThrowCards(PlayingScreen screen, ArrayList list) {
		screen.throwCards(list);
	}

	public static void accessSpreadLeftCards(PlayingScreen screen, ArrayList list) {
		screen.spreadLeftCards(list);
	}

	public static void accessRefreshLayout(PlayingScreen screen, LinearLayout layout) {
		screen.refreshLayout(layout);
	}

	/**
	 * Checks whether the selected cards exactly cover one known combination group. Order:
	 * straights, flushes, four of a kind, full houses, straight flushes. The first full match sets
	 * its flag, enables the play button and ends the method. A selection that fits several
	 * categories is reported as the earliest one. Flags are only ever set to true here, never
	 * cleared.
	 */
	public final void findHandCombinations() {
		if (mycardFinalArrayNew.size() > 0) {
			AppLog.logError(">>> mycard FinalArraynew >>> " + mycardFinalArrayNew);
			for (int i = 0; i < mycardFinalArrayNew.size(); i++) {
				// Cleared for each group so partial matches from an earlier group do not carry
				// over. If every group list is empty, matchedCards is left as it was.
				matchedCards.clear();
				int mycardCount = 0;
				for (int j = 0; j < (mycardFinalArrayNew.get(i)).size(); j++) {
					// Cards match by getKey. Every equal pair adds one to the count. An empty
					// group never enters this loop and is skipped.
					int lmt=mycardFinalArrayNew.get(i).size();
					AppLog.logError(">>> mycard FinalArraynew Size >>> " + lmt);
						for (int k = 0; k < selectedCards.size(); k++) {
							if (selectedCards
									.get(k)
									.getKey()
									.equals(mycardFinalArrayNew.get(i).get(j)
											.getKey())) {
								AppLog.logError(">>> mycard Straight Perform >>> ");
								mycardCount += 1;
								matchedCards.add(selectedCards.get(k));
								AppLog.logDisabled(">>>>>>>  mycard Count increse 11 S >>> "
										+ mycardCount
										+ " >>> OPAircards "
										+ matchedCards);
								
								// The count goes up one at a time and is checked after each step,
								// so a full match is always caught here. On a match matchedCards
								// is sorted and the method returns.
								if (mycardCount == lmt) {
									Collections.sort(matchedCards,
											new CardDescendingComparator());
									isStraight = true;
									enablePlayButton2();
									AppLog.logError(">>> mycard isstraight Perform >>> " + isStraight);
									AppLog.logError(">>> mycard PairCrads  11 S >>>> " + matchedCards);
									return;
								}
							}
						}
				}
				
				// Reaching this with 5 matches means the group has more than 5 cards. The rest of
				// this category is skipped and checking moves on to flushes.
				if(mycardCount == 5){
					AppLog.logDisabled(">>>>>>>  mycard Count 2222 S >>> ");
					break;
				}
			}
		}

		// Flush matches are sorted by high rank, not plain rank.
		if (flushGroups.size() > 0) {
			
			AppLog.logError(">>> mycard FinalFlushArrayNew >>> "
					+ flushGroups +">>> Upcard >> " + selectedCards);
			for (int p = 0; p < flushGroups.size(); p++) {
				matchedCards.clear();
				int mycardCount = 0;
				for (int l = 0; l < (flushGroups.get(p)).size(); l++) {
					int lmt=flushGroups.get(p).size();
					for (int m = 0; m < selectedCards.size(); m++) {
						if (selectedCards
								.get(m)
								.getKey()
								.equals(flushGroups.get(p).get(l)
										.getKey())) {
							AppLog.logError(">>> mycard Flush Perform"
											+" Fl >>> "+ selectedCards
											.get(m) +">>> dgfdh >>> "+matchedCards
											);
							mycardCount += 1;
							matchedCards.add(selectedCards.get(m));
							AppLog.logError(">>> mycard Flush Perform"
									+" Fl 111 >>> "+ matchedCards
									);
							if (mycardCount == lmt) {
								Collections.sort(matchedCards,
										new DescFComparator());
								isFlush = true;
								enablePlayButton2();
								AppLog.logError(">>> mycard isFlush Perform"
										+" Fl 222 >>> "+ isFlush + ">>> PairCrads >>> " + matchedCards);
								return;

							}
						}

					}
				}
				// As above, 5 partial matches end the flush search and move on to four of a kind.
				if(mycardCount == 5){
					AppLog.logError(">>>>>>>  mycard Count 2222 Fl >>> ");
					break;
				}
			}
		}

		if (fourOfAKindGroups.size() > 0) {
			AppLog.logError(">>> mycard FourCards >>> " + fourOfAKindGroups);
			for (int m = 0; m < fourOfAKindGroups.size(); m++) {
				matchedCards.clear();
				int mycardCount = 0;
				for (int n = 0; n < (fourOfAKindGroups.get(m)).size(); n++) {
					int lmt=fourOfAKindGroups.get(m).size();
					for (int o = 0; o < selectedCards.size(); o++) {
						if (selectedCards
								.get(o)
								.getKey()
								.equals(fourOfAKindGroups.get(m).get(n)
										.getKey())) {
							AppLog.logError(">>>  mycard FourCards Perform"
											+" F4>>> "
											);
							mycardCount += 1;
							matchedCards.add(selectedCards.get(o));
							if (mycardCount == lmt) {
								Collections.sort(matchedCards,
										new CardDescendingComparator());
								isFourOfAKind = true;
								AppLog.logError(">>>  mycard isFourCards Perform"
										+" F4>>> "+ isFourOfAKind);
								enablePlayButton2();
								return;

							}
						}

					}
				}
				// 5 partial matches end this search and move on to full houses.
				if(mycardCount == 5){
					AppLog.logDisabled(">>>>>>>  mycard Count 2222 F4 >>> ");
					break;
				}
			}
		}

		
		if (fullHouseGroups.size() > 0) {
			AppLog.logError(">>> mycard cradsForFullHouse >>> "
					+ fullHouseGroups +">>> shcd >> " + selectedCards);
				for (int i1 = 0; i1 < fullHouseGroups.size(); i1++) {
					matchedCards.clear();
					int mycardCount = 0;
					for (int j1 = 0; j1 < (fullHouseGroups.get(i1)).size(); j1++) {
						int lmt=fullHouseGroups.get(i1).size();
						for (int k1 = 0; k1 < selectedCards.size(); k1++) {
							if (selectedCards
									.get(k1)
									.getKey()
									.equals(fullHouseGroups.get(i1).get(j1)
											.getKey())) {
								AppLog.logError(">>> mycard FullHouse Perform"
												+" >>> "+ matchedCards
												);
								mycardCount += 1;
								matchedCards.add(selectedCards.get(k1));
								AppLog.logError(">>> mycard FullHouse Perform"
										+" 111 >>> "+ matchedCards+ ">> sdgfuy >> " + mycardCount
										);
								// Full house matches are not sorted. They keep the group's card
								// order.
								if (mycardCount == lmt) {
									isFullHouse = true;
									AppLog.logError(">>> mycard isFullHouse Perform"
											+" 222 >>> "+ isFullHouse + ">>> pasidf >>>" + matchedCards);
									enablePlayButton2();
									return;
								}
							}

						}
					}
					// 5 partial matches end this search and move on to straight flushes.
					if(mycardCount == 5){
						AppLog.logDisabled(">>>>>>>  mycard Count 2222 FH >>> ");
						break;
					}
				}
		}

		if (sameColorGroups.size() > 0) {
			AppLog.logError(">>> mycard FinalArraySameColornew >>> "
					+ sameColorGroups);
			for (int n1 = 0; n1 < sameColorGroups.size(); n1++) {
				matchedCards.clear();
				int mycardCount = 0;
				for (int o1 = 0; o1 < (sameColorGroups.get(n1)).size(); o1++) {
					int lmt=sameColorGroups.get(n1).size();
					for (int p1 = 0; p1 < selectedCards.size(); p1++) {
						if (selectedCards
								.get(p1)
								.getKey()
								.equals(sameColorGroups.get(n1).get(o1)
										.getKey())) {
							AppLog.logError(">>> mycard StraightFlush Perform >>> ");
							mycardCount += 1;
							matchedCards.add(selectedCards.get(p1));
							if (mycardCount == lmt) {
								Collections.sort(matchedCards,
										new CardDescendingComparator());
								isStraightFlush = true;
								AppLog.logError(">>> mycard isStraightFlush Perform >>> " + isStraightFlush);
								enablePlayButton2();
								return;

							}
						}

					}
				}
				// Last category. Leaving here means no group matched and no flag was set.
				if(mycardCount == 5){
					AppLog.logDisabled(">>>>>>>  mycard Count 2222 SF >>> ");
					break;
				}
			}
		}

	}
	/**
	 * Same matching as findHandCombinations, but straights are never checked. Order: flush, four
	 * of a kind, full house, straight flush. The first full match wins and returns.
	 */
	public final void checkHandCombinations() {
		if (flushGroups.size() > 0) {
			
			AppLog.logError(">>> mycard FinalFlushArrayNew >>> "
					+ flushGroups);
			for (int p = 0; p < flushGroups.size(); p++) {
				// Cleared per group, so after a failed search it holds only the last group's
				// partial matches.
				matchedCards.clear();
				int mycardCount = 0;
				for (int l = 0; l < (flushGroups.get(p)).size(); l++) {
					int lmt=flushGroups.get(p).size();
					for (int m = 0; m < selectedCards.size(); m++) {
						if (selectedCards.get(m)
								.getKey()
								.equals(flushGroups.get(p).get(l)
										.getKey())) {
							AppLog.logError(">>> mycard Flush Perform"
									+" Fl >>> ");
							mycardCount += 1;
							matchedCards.add(selectedCards.get(m));
							if (mycardCount == lmt) {
								Collections.sort(matchedCards,
										new DescFComparator());
								isFlush = true;
								enablePlayButton2();
								AppLog.logError(">>> mycard isFlush Perform Fl >>> " + isFlush);
								return;

							}
						}

					}
				}
				// Having 5 partial matches is only possible for a group of more than 5 cards. It
				// stops the flush search and moves on to four of a kind.
				if(mycardCount == 5){
					AppLog.logDisabled(">>>>>>>  mycard Count 2222 Fl >>> ");
					break;
				}
			}
		}

		if (fourOfAKindGroups.size() > 0) {
			AppLog.logError(">>> mycard FourCards >>> " + fourOfAKindGroups);
			for (int m = 0; m < fourOfAKindGroups.size(); m++) {
				matchedCards.clear();
				int mycardCount = 0;
				for (int n = 0; n < (fourOfAKindGroups.get(m)).size(); n++) {
					int lmt=fourOfAKindGroups.get(m).size();
					for (int o = 0; o < selectedCards.size(); o++) {
						if (selectedCards.get(o)
								.getKey()
								.equals(fourOfAKindGroups.get(m).get(n)
										.getKey())) {
							AppLog.logError(">>>  mycard FourCards Perform"
											+" F4>>> "
											);
							mycardCount += 1;
							matchedCards.add(selectedCards.get(o));
							if (mycardCount == lmt) {
								Collections.sort(matchedCards,
										new CardDescendingComparator());
								isFourOfAKind = true;
								enablePlayButton2();
								AppLog.logError(">>>  mycard isFourCards Perform"
										+" F4>>> "+ isFourOfAKind);
								return;

							}
						}

					}
				}
				if(mycardCount == 5){
					AppLog.logDisabled(">>>>>>>  mycard Count 2222 F4 >>> ");
					break;
				}
			}
		}

		
		if (fullHouseGroups.size() > 0) {
			AppLog.logError(">>> mycard cradsForFullHouse >>> "
					+ fullHouseGroups);
				for (int i1 = 0; i1 < fullHouseGroups.size(); i1++) {
					matchedCards.clear();
					int mycardCount = 0;
					for (int j1 = 0; j1 < (fullHouseGroups.get(i1)).size(); j1++) {
						int lmt=fullHouseGroups.get(i1).size();
						for (int k1 = 0; k1 < selectedCards.size(); k1++) {
							if (selectedCards.get(k1)
									.getKey()
									.equals(fullHouseGroups.get(i1).get(j1).getKey())) {
								AppLog.logError(">>> mycard FullHouse Perform"
												+" >>> ");
								mycardCount += 1;
								matchedCards.add(selectedCards.get(k1));
								
								// Full house matches are left unsorted, in group order.
								if (mycardCount == lmt) {
									isFullHouse = true;
									enablePlayButton2();
									AppLog.logError(">>> mycard isFullHouse Perform"
											+" >>> "+ isFullHouse);
									return;
								}
							}

						}
					}
					if(mycardCount == 5){
						AppLog.logDisabled(">>>>>>>  mycard Count 2222 FH >>> ");
						break;
					}
				}
		}

		
		if (sameColorGroups.size() > 0) {
			AppLog.logError(">>> mycard FinalArraySameColornew >>> "
					+ sameColorGroups);
			for (int n1 = 0; n1 < sameColorGroups.size(); n1++) {
				matchedCards.clear();
				int mycardCount = 0;
				for (int o1 = 0; o1 < (sameColorGroups.get(n1)).size(); o1++) {
					int lmt=sameColorGroups.get(n1).size();
					for (int p1 = 0; p1 < selectedCards.size(); p1++) {
						if (selectedCards.get(p1)
								.getKey()
								.equals(sameColorGroups.get(n1).get(o1)
										.getKey())) {
							AppLog.logError(">>> mycard StraightFlush Perform >>> ");
							mycardCount += 1;
							matchedCards.add(selectedCards.get(p1));
							if (mycardCount == lmt) {
								Collections.sort(matchedCards,
										new CardDescendingComparator());
								isStraightFlush = true;
								enablePlayButton2();
								AppLog.logError(">>> mycard isStraightFlush Perform >>> " + isStraightFlush);
								return;

							}
						}

					}
				}
				// 5 partial matches end the straight flush search. No later check follows.
				if(mycardCount == 5){
					AppLog.logDisabled(">>>>>>>  mycard Count 2222 SF >>> ");
					break;
				}
			}
		}

	}
	
}
