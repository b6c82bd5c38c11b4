/*
 * Playing card with an integer rank and a one-letter suit string. Ordering compares getHighRank
 * first, which puts rank 2 above every other rank, then uses getSuitOrder to break ties. Equality
 * and hashing use suit and rank as stored.
 */
package app.core;

public class Card implements Comparable<Card>, Cloneable {
    public int rank;
    public String suit;

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getKey() {
        return this.getSuit() + "-" + this.getRank();
    }

    public int getRank() {
        return this.rank;
    }

    /**
     * Suit tie-break weights are K=4, L=3, F=2, S=1, and 0 for any other string. A null suit
     * throws here.
     */
    public int getSuitOrder() {
        if (this.suit.contentEquals("K")) {
            return 4;
        }
        if (this.suit.contentEquals("L")) {
            return 3;
        }
        if (this.suit.contentEquals("F")) {
            return 2;
        }
        if (this.suit.contentEquals("S")) {
            return 1;
        }
        return 0;
    }

    /**
     * Rank 14 maps to 1 for low ordering; every other rank is returned unchanged.
     */
    public int getLowRank() {
        int n = this.rank;
        if (n == 14) {
            n = 1;
        }
        return n;
    }

    @Override
    public boolean equals(Object object) {
        Card card = (Card) object;
        try {
            return card.suit.equals(this.suit) && card.rank == this.rank;
        } catch (Exception exception) {
            exception.printStackTrace();
            return false;
        }
    }

    /**
     * Equal cards (same suit and rank, as equals reads them) give the same hash.
     */
    @Override
    public int hashCode() {
        return getKey().hashCode();
    }

    /**
     * Rank 2 maps to 15, above 14, so S-2 (15) compares above K-14 (14) in compareTo.
     */
    public int getHighRank() {
        int n = this.rank;
        if (n == 2) {
            n = 15;
        }
        return n;
    }

    @Override
    public String toString() {
        return this.suit + "-" + this.rank;
    }

    public String getSuit() {
        return this.suit;
    }

    @Override
    public Card clone() {
        try {
            return (Card) super.clone();
        } catch (CloneNotSupportedException cloneNotSupportedException) {
            throw new RuntimeException(cloneNotSupportedException);
        }
    }

    public void setSuit(String suit) {
        this.suit = suit;
    }

    @Override
    public int compareTo(Card card) {
        try {
            // Equal high ranks fall through to suit order: K-9 against S-9 compares 4 with 1, so
            // K-9 sorts higher.
            int n = Integer.compare(this.getHighRank(), card.getHighRank());
            if (n == 0) {
                n = Integer.compare(this.getSuitOrder(), card.getSuitOrder());
            }
            return n;
        } catch (Exception exception) {
            exception.printStackTrace();
            return 0;
        }
    }
}
