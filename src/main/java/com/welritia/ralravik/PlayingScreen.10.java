package com.welritia.ralravik;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import app.ralravik.callbacks.AdStateListener;
import app.ralravik.callbacks.BaseScreen;
import app.ralravik.callbacks.PlayingScreenAnimStarter;
import app.ralravik.callbacks.PlayingScreenSecondAnimStarter;
import app.ralravik.callbacks.PlayingScreenThirdAnimStarter;
import app.ralravik.callbacks.PlayingScreenFlagSetter;
import c.g.a.A;
import c.g.a.d_2;
import c.g.a.j;
import app.core.GameUpdater;
import app.core.Card;
import app.core.AppLog;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Screen that raises suggested card groups from the hand and schedules the scale-in animations.
 */
public class PlayingScreen extends BaseScreen implements View.OnClickListener {

	public static Handler handler;
	public Button flushButton;
	public j animCe;
	public LinearLayout heartPanelTop;
	public j animDe;
	public LinearLayout heartPanelBottom;
	public float cardHeight;
	public float cardWidth;
	public FrameLayout cardArea;
	public ArrayList<ArrayList<Card>> sameSuitCombos;
	public GameUpdater combinationFinder;
	public LinearLayout controlsLayout;
	public FrameLayout overlayLayout;
	public LinearLayout actionLayout;
	public Button actionButton;
	public final int minPlayers;
	public final int cardLimit;
	/**
	 * cardNames and cardImageIds2 are parallel: the image at index k belongs to the name at index
	 * k.
	 */
	public final String[] cardNames;
	public final int[] cardImageIds2;
	public long[] timestamps;
	public ArrayList<ArrayList<Card>> tripleGroups;
	public ArrayList<Card> otherCards;
	public ArrayList<Card> tripleCards;
	public boolean[] cardSelected;
	public ArrayList<Card> matchedCards;
	public ArrayList<Card> selectedCards;
	public ArrayList<Card> tipCards;
	public int[] cardXOffsets;
	public int[] cardYOffsets;
	public int groupIndex;
	public int comboIndex;
	public ArrayList<ArrayList<Card>> tipGroups;
	public ArrayList<ArrayList<Card>> sameColorGroups;
	public int tipIndex;
	public int flushPosition;
	public int bottomIndex;
	public ArrayList<ArrayList<Card>> flushGroups;
	/**
	 * cardViews, cardOffsets and cardSelected are indexed by position in handCards.
	 */
	public ImageView[] cardViews;
	public int[] cardOffsets;
	public ArrayList<Card> handCards;
	public long turnDelay;

	// Keeps only the flushes that beat the given cards: a higher high rank, or the same high rank and a higher suit.
	public void showFlushGroups(ArrayList<Card> selSingleTrip) {

		splitAndFlushCards(handCards, true);
		
		// Both controls are hidden first so they stay hidden when no flush beats the played cards.
		actionLayout.setVisibility(View.GONE);
		flushButton.setVisibility(View.GONE);
		
		// The copy is needed because flushGroups is cleared and refilled in place below; looping
		// over it directly would lose the candidates.
		ArrayList<ArrayList<Card>> dealFlush = new ArrayList<ArrayList<Card>>(flushGroups);
		flushGroups.clear();
		// selSingleTrip must hold at least one card, or get(0) throws as soon as any group exists.
		for(int i=0;i<dealFlush.size();i++){
				
			// Only the first card of the played set and of each group is compared. A group with
			// the same high rank and the same suit order is not kept, so a tie never counts as
			// beating.
			if(selSingleTrip.get(0).getHighRank() == dealFlush.get(i).get(0).getHighRank()){
				
				if(selSingleTrip.get(0).getSuitOrder() < dealFlush.get(i).get(0).getSuitOrder()){
						flushGroups.add(new ArrayList<Card>(dealFlush.get(i)));
						AppLog.logError(">>> Flush Second FinalFlushArrayNew 111 >>> "+flushGroups);
				}
				
			}else if(selSingleTrip.get(0).getHighRank() < dealFlush.get(i).get(0).getHighRank()){
				flushGroups.add(new ArrayList<Card>(dealFlush.get(i)));
					AppLog.logError(">>> Flush Second FinalFlushArrayNew 222 >>> "+flushGroups);
			}	
		}

		if(flushGroups.size() > 0){
			actionLayout.bringToFront();
			actionLayout.setVisibility(View.VISIBLE);
			flushButton.setVisibility(View.VISIBLE);
		}
		
		
			AppLog.logError(">>> Flush Second FinalFlushArrayNew 333 >>> "+flushGroups);
	}

	// Collects, rank by rank, every set of three or more cards of the same rank into tripleGroups.
	public final void collectCombos(ArrayList<Card> arrayList) {

		// tripleCards gathers every card of each rank that reaches three, across all ranks.
		// otherCards is emptied here and again for each qualifying rank.
		tripleCards.clear();
		otherCards.clear();
		
		 tripleGroups.clear();

		ArrayList<Card> twoCards = new ArrayList<Card>();
		ArrayList<Card> aceCards = new ArrayList<Card>();
		ArrayList<Card> kingCards = new ArrayList<Card>();
		ArrayList<Card> queenCards = new ArrayList<Card>();
		ArrayList<Card> jackCards = new ArrayList<Card>();
		ArrayList<Card> tenCards = new ArrayList<Card>();
		ArrayList<Card> nineCards = new ArrayList<Card>();
		ArrayList<Card> eightCards = new ArrayList<Card>();
		ArrayList<Card> sevenCards = new ArrayList<Card>();
		ArrayList<Card> sixCards = new ArrayList<Card>();
		ArrayList<Card> fiveCards = new ArrayList<Card>();
		ArrayList<Card> fourCards = new ArrayList<Card>();
		ArrayList<Card> threeCards = new ArrayList<Card>();

		// Ranks run 3 through 14 and then 2 last, so tripleGroups lists groups in that order and
		// any 2s come after the aces.
		for (int i = 0; i < arrayList.size(); i++) {
			if (arrayList.get(i).getRank() == 3) {
				threeCards.add(arrayList.get(i));
			}
		}
		if (threeCards.size() >= 3) {
			otherCards.clear();
			tripleCards.addAll(threeCards);
			// With exactly three cards the rank's own list is added, not a copy. With more than
			// three, collectOtherSameSuit runs once per card and whatever sameSuitCombos holds
			// after each call is appended.
			if(threeCards.size() == 3){
				tripleGroups.add(threeCards);
			}else{
				for(int i=0;i<threeCards.size();i++){
					collectOtherSameSuit(threeCards, threeCards.get(i));
					tripleGroups.addAll(sameSuitCombos);
				}
			}					

			// Visibility is only turned on here. When no rank reaches three, the action controls
			// keep whatever state they already had.
			actionLayout.bringToFront();
			actionLayout.setVisibility(View.VISIBLE);
			actionButton.setVisibility(View.VISIBLE);
		}

		for (int i = 0; i < arrayList.size(); i++) {
			if (arrayList.get(i).getRank() == 4) {
				fourCards.add(arrayList.get(i));
			}
		}
		if (fourCards.size() >= 3) {
			otherCards.clear();
			tripleCards.addAll(fourCards);
			if(fourCards.size() == 3){
				tripleGroups.add(fourCards);
			}else{
				for(int i=0;i<fourCards.size();i++){
					collectOtherSameSuit(fourCards, fourCards.get(i));
					tripleGroups.addAll(sameSuitCombos);
				}
			}					

			actionLayout.bringToFront();
			actionLayout.setVisibility(View.VISIBLE);
			actionButton.setVisibility(View.VISIBLE);
		}

		for (int i = 0; i < arrayList.size(); i++) {
			if (arrayList.get(i).getRank() == 5) {
				fiveCards.add(arrayList.get(i));
			}
		}
		if (fiveCards.size() >= 3) {
			otherCards.clear();
			tripleCards.addAll(fiveCards);
			if(fiveCards.size() == 3){
				tripleGroups.add(fiveCards);
			}else{
				for(int i=0;i<fiveCards.size();i++){
					collectOtherSameSuit(fiveCards, fiveCards.get(i));
					tripleGroups.addAll(sameSuitCombos);
				}
			}					

			actionLayout.bringToFront();
			actionLayout.setVisibility(View.VISIBLE);
			actionButton.setVisibility(View.VISIBLE);
		}

		for (int i = 0; i < arrayList.size(); i++) {
			if (arrayList.get(i).getRank() == 6) {
				sixCards.add(arrayList.get(i));
			}
		}
		if (sixCards.size() >= 3) {
			otherCards.clear();
			tripleCards.addAll(sixCards);
			if(sixCards.size() == 3){
				tripleGroups.add(sixCards);
			}else{
				for(int i=0;i<sixCards.size();i++){
					collectOtherSameSuit(sixCards, sixCards.get(i));
					tripleGroups.addAll(sameSuitCombos);
				}
			}					

			actionLayout.bringToFront();
			actionLayout.setVisibility(View.VISIBLE);
			actionButton.setVisibility(View.VISIBLE);
		}

		for (int i = 0; i < arrayList.size(); i++) {
			if (arrayList.get(i).getRank() == 7) {
				sevenCards.add(arrayList.get(i));
			}
		}
		if (sevenCards.size() >= 3) {
			otherCards.clear();
			tripleCards.addAll(sevenCards);
			if(sevenCards.size() == 3){
				tripleGroups.add(sevenCards);
			}else{
				for(int i=0;i<sevenCards.size();i++){
					collectOtherSameSuit(sevenCards, sevenCards.get(i));
					tripleGroups.addAll(sameSuitCombos);
				}
			}					

			actionLayout.bringToFront();
			actionLayout.setVisibility(View.VISIBLE);
			actionButton.setVisibility(View.VISIBLE);
		}

		for (int i = 0; i < arrayList.size(); i++) {
			if (arrayList.get(i).getRank() == 8) {
				eightCards.add(arrayList.get(i));
			}
		}
		if (eightCards.size() >= 3) {
			otherCards.clear();
			tripleCards.addAll(eightCards);
			if(eightCards.size() == 3){
				tripleGroups.add(eightCards);
			}else{
				for(int i=0;i<eightCards.size();i++){
					collectOtherSameSuit(eightCards, eightCards.get(i));
					tripleGroups.addAll(sameSuitCombos);
				}
			}					

			actionLayout.bringToFront();
			actionLayout.setVisibility(View.VISIBLE);
			actionButton.setVisibility(View.VISIBLE);
		}

		for (int i = 0; i < arrayList.size(); i++) {
			if (arrayList.get(i).getRank() == 9) {
				nineCards.add(arrayList.get(i));
			}
		}
		if (nineCards.size() >= 3) {
			otherCards.clear();
			tripleCards.addAll(nineCards);
			if(nineCards.size() == 3){
				tripleGroups.add(nineCards);
			}else{
				for(int i=0;i<nineCards.size();i++){
					collectOtherSameSuit(nineCards, nineCards.get(i));
					tripleGroups.addAll(sameSuitCombos);
				}
			}					

			actionLayout.bringToFront();
			actionLayout.setVisibility(View.VISIBLE);
			actionButton.setVisibility(View.VISIBLE);
		}

		for (int i = 0; i < arrayList.size(); i++) {
			if (arrayList.get(i).getRank() == 10) {
				tenCards.add(arrayList.get(i));
			}
		}
		if (tenCards.size() >= 3) {
			otherCards.clear();
			tripleCards.addAll(tenCards);
			if(tenCards.size() == 3){
				tripleGroups.add(tenCards);
			}else{
				for(int i=0;i<tenCards.size();i++){
					collectOtherSameSuit(tenCards, tenCards.get(i));
					tripleGroups.addAll(sameSuitCombos);
				}
			}					

			actionLayout.bringToFront();
			actionLayout.setVisibility(View.VISIBLE);
			actionButton.setVisibility(View.VISIBLE);
		}

		for (int i = 0; i < arrayList.size(); i++) {
			if (arrayList.get(i).getRank() == 11) {
				jackCards.add(arrayList.get(i));
			}
		}
		if (jackCards.size() >= 3) {
			otherCards.clear();
			tripleCards.addAll(jackCards);
			if(jackCards.size() == 3){
				tripleGroups.add(jackCards);
			}else{
				for(int i=0;i<jackCards.size();i++){
					collectOtherSameSuit(jackCards, jackCards.get(i));
					tripleGroups.addAll(sameSuitCombos);
				}
			}					

			actionLayout.bringToFront();
			actionLayout.setVisibility(View.VISIBLE);
			actionButton.setVisibility(View.VISIBLE);
		}

		for (int i = 0; i < arrayList.size(); i++) {
			if (arrayList.get(i).getRank() == 12) {
				queenCards.add(arrayList.get(i));
			}
		}
		if (queenCards.size() >= 3) {
			otherCards.clear();
			tripleCards.addAll(queenCards);
			if(queenCards.size() == 3){
				tripleGroups.add(queenCards);
			}else{
				for(int i=0;i<queenCards.size();i++){
					collectOtherSameSuit(queenCards, queenCards.get(i));
					tripleGroups.addAll(sameSuitCombos);
				}
			}					

			actionLayout.bringToFront();
			actionLayout.setVisibility(View.VISIBLE);
			actionButton.setVisibility(View.VISIBLE);
		}

		for (int i = 0; i < arrayList.size(); i++) {
			if (arrayList.get(i).getRank() == 13) {
				kingCards.add(arrayList.get(i));
			}
		}
		if (kingCards.size() >= 3) {
			otherCards.clear();
			tripleCards.addAll(kingCards);
			if(kingCards.size() == 3){
				tripleGroups.add(kingCards);
			}else{
				for(int i=0;i<kingCards.size();i++){
					collectOtherSameSuit(kingCards, kingCards.get(i));
					tripleGroups.addAll(sameSuitCombos);
				}
			}					

			actionLayout.bringToFront();
			actionLayout.setVisibility(View.VISIBLE);
			actionButton.setVisibility(View.VISIBLE);
		}


		for (int i = 0; i < arrayList.size(); i++) {
			if (arrayList.get(i).getRank() == 14) {
				aceCards.add(arrayList.get(i));
			}
		}
		if (aceCards.size() >= 3) {
			otherCards.clear();
			tripleCards.addAll(aceCards);
			if(aceCards.size() == 3){
				tripleGroups.add(aceCards);
			}else{
				for(int i=0;i<aceCards.size();i++){
					collectOtherSameSuit(aceCards, aceCards.get(i));
					tripleGroups.addAll(sameSuitCombos);
				}
			}					

			actionLayout.bringToFront();
			actionLayout.setVisibility(View.VISIBLE);
			actionButton.setVisibility(View.VISIBLE);
		}



		for (int i = 0; i < arrayList.size(); i++) {
			if (arrayList.get(i).getRank() == 2) {
				twoCards.add(arrayList.get(i));
			}
		}
		if (twoCards.size() >= 3) {
			otherCards.clear();
			tripleCards.addAll(twoCards);
			if(twoCards.size() == 3){
				tripleGroups.add(twoCards);
			}else{
				for(int i=0;i<twoCards.size();i++){
					collectOtherSameSuit(twoCards, twoCards.get(i));
					tripleGroups.addAll(sameSuitCombos);
				}
			}					

			actionLayout.bringToFront();
			actionLayout.setVisibility(View.VISIBLE);
			actionButton.setVisibility(View.VISIBLE);
		}

	}






	// Raises the cards of the next straight-flush group and advances the counter, wrapping to the first group.
	public void showStraightFlush(){

		layoutSelectedCards();
		matchedCards.clear();

		AppLog.logError(">>> StratightFlush Counter Start >>>> "+bottomIndex);


		// With an empty sameColorGroups nothing is raised and bottomIndex is left unchanged.
		if(bottomIndex < sameColorGroups.size()){

			for(int j=0;j<sameColorGroups.get(bottomIndex).size();j++){
				for(int i=0;i<handCards.size();i++){
					if(sameColorGroups.get(bottomIndex).get(j).getKey().equals(handCards.get(i).getKey())){
						matchedCards.add(handCards.get(i));
						selectedCards.add(handCards.get(i));
						cardSelected[i] = true;
						countUpcards();
						// A chosen card is laid out 20 larger in each direction and pinned to the
						// bottom at its usual left offset, so its top sits above the unselected
						// cards.
						FrameLayout.LayoutParams selectedCardParams = new FrameLayout.LayoutParams((int) cardWidth + 20, (int) cardHeight + 20);
						selectedCardParams.leftMargin = cardOffsets[i];
						selectedCardParams.gravity = Gravity.BOTTOM;
						cardViews[i].setLayoutParams(selectedCardParams);

						cardViews[i].setVisibility(View.VISIBLE);

						// This is a linear scan by key. A key missing from cardNames leaves the
						// view's previous image.
						for(int k=0;k<cardNames.length;k++){
							if(handCards.get(i).getKey().equals(cardNames[k]))
								cardViews[i].setImageResource(cardImageIds2[k]);
						}	
					}
				}
			}


			// With three groups the index goes 0, 1, 2, 0.
			if(bottomIndex == sameColorGroups.size()-1){
				bottomIndex = 0;
			}else
				bottomIndex++;

		}
	}

	/**
	 * Shows both heart panels whatever layout is passed, then builds animCe and animDe on that
	 * layout and attaches AdStateListener to animDe.
	 */
	public final void playHeartBeat(LinearLayout myLinearLayout) {

		heartPanelBottom.setVisibility(View.VISIBLE);
		heartPanelTop.setVisibility(View.VISIBLE);
		AppLog.logError(">>> HeartBeat Perform >>> ");
			animCe = j.a(myLinearLayout, new A[] {
					A.a("scaleX", new float[] { 1.0f }),
					A.a("scaleY", new float[] { 1.0f }), });
			animCe.d_5(100);
			animCe.e(300);
			animCe.a(1);
			animCe.b(2);


			animDe = j.a(myLinearLayout, new A[] {
					A.a("scaleX", new float[] { 1.5f }),
					A.a("scaleY", new float[] { 1.5f }), });
			animDe.d_5(500);
			animDe.e(10);
			animDe.a(1);
			animDe.b(2);


		d_2 as = new d_2();
		as.a(animCe).a(animDe);
		as.b();

		animDe.a(new AdStateListener(this));

	}

	/**
	 * Raises the cards of the tripleGroups entry at flushPosition, matched by key, and advances
	 * flushPosition.
	 */
	public final void showPairCards(ArrayList<Card> pairCards) {

		layoutSelectedCards();

		if(flushPosition < tripleGroups.size()){
			for(int j=0;j<tripleGroups.get(flushPosition).size();j++){
				for(int i=0;i<pairCards.size();i++){
					// Index i walks pairCards but also addresses handCards, cardSelected,
					// cardViews and cardOffsets, so pairCards must list its cards in the same
					// positions as the hand.
					if(tripleGroups.get(flushPosition).get(j).getKey().equals(pairCards.get(i).getKey())){			 
					matchedCards.add(pairCards.get(i));
					selectedCards.add(handCards.get(i));
					cardSelected[i] = true;
					countUpcards();
					FrameLayout.LayoutParams selectedCardParams = new FrameLayout.LayoutParams((int) cardWidth + 20, (int) cardHeight + 20);
					selectedCardParams.leftMargin = cardOffsets[i];
					selectedCardParams.gravity = Gravity.BOTTOM;
					cardViews[i].setLayoutParams(selectedCardParams);

					cardViews[i].setVisibility(View.VISIBLE);

					for(int k=0;k<cardNames.length;k++){
						if(pairCards.get(i).getKey().equals(cardNames[k]))
							cardViews[i].setImageResource(cardImageIds2[k]);
					}	
				}
				}
			}

			AppLog.logError(">>> PairCrads Tips >>>> "+matchedCards);

			// Wraps like the other counters: with two groups flushPosition goes 0, 1, 0.
			if(flushPosition == tripleGroups.size()-1){
				flushPosition = 0;
			}else
				flushPosition++;
		}
	}

	/**
	 * Raises the next group in tipGroups and records its cards in matchedCards and tipCards as
	 * well as selectedCards.
	 */
	public void showTips(){

		// Both lists are emptied first so they hold only the current group's cards. selectedCards
		// is not cleared in this method.
		matchedCards.clear();
		tipCards.clear();

		layoutSelectedCards();

		AppLog.logError(">>> Tipss Counter Start >>>> "+tipIndex);
		AppLog.logError(">>> TipsArray >>>> "+tipGroups);

		if(tipIndex < tipGroups.size()){

			for(int j=0;j<tipGroups.get(tipIndex).size();j++){
				for(int i=0;i<handCards.size();i++){
					if(tipGroups.get(tipIndex).get(j).getKey().equals(handCards.get(i).getKey())){
						matchedCards.add(handCards.get(i));
						tipCards.add(handCards.get(i));
						selectedCards.add(handCards.get(i));
						cardSelected[i] = true;
						countUpcards();
						FrameLayout.LayoutParams selectedCardParams = new FrameLayout.LayoutParams((int) cardWidth + 20, (int) cardHeight + 20);
						selectedCardParams.leftMargin = cardOffsets[i];
						selectedCardParams.gravity = Gravity.BOTTOM;
						cardViews[i].setLayoutParams(selectedCardParams);

						cardViews[i].setVisibility(View.VISIBLE);

						for(int k=0;k<cardNames.length;k++){
							if(handCards.get(i).getKey().equals(cardNames[k]))
								cardViews[i].setImageResource(cardImageIds2[k]);
						}	
					}
				}

			}

			AppLog.logError(">>> PairCrads Tips >>>> "+matchedCards);
			AppLog.logError(">>> CheckCrads Tips >>>> "+tipCards);

			// With a single group tipIndex stays 0 and the same group is raised on every call.
			if(tipIndex == tipGroups.size()-1){
				tipIndex = 0;
			}else
				tipIndex++;
		}
	}

	/**
	 * Sorts the given list in place by Card's natural ordering and returns that same list, not a
	 * copy.
	 */
	public final ArrayList<Card> sortCards(ArrayList<Card> tempSortedArray) {

		Collections.sort(tempSortedArray);

		return tempSortedArray;
	}

	// Schedules three scale-in animations one turn delay apart, then a final step after the fourth delay.
	public final void animateCardsIn() {

		// Scales from zero to full size around the view's centre. fillAfter keeps the full size
		// once the animation ends.
		Animation anim = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
				Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		anim.setFillAfter(true);
		anim.setDuration(800);

		Animation anim2 = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
				Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		anim2.setFillAfter(true);
		anim2.setDuration(800);

		Animation anim3 = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
				Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		anim3.setFillAfter(true);
		anim3.setDuration(800);


		// The handler is static and created on first use. It binds to the Looper of the first
		// calling thread and is shared by all instances.
		if(handler == null)
			handler = new Handler();
		// With turnDelay 500, the animations start at 500, 1000 and 1500 ms, and the flag setter
		// runs at 2000 ms. Each animation lasts 800 ms, so a turnDelay under 800 makes them
		// overlap.
		handler.postDelayed(new PlayingScreenAnimStarter(this, anim), turnDelay);
		handler.postDelayed(new PlayingScreenSecondAnimStarter(this, anim2), turnDelay*2);
		handler.postDelayed(new PlayingScreenThirdAnimStarter(this, anim3), turnDelay*3);

		handler.postDelayed(new PlayingScreenFlagSetter(this), turnDelay*4);

	}
}
