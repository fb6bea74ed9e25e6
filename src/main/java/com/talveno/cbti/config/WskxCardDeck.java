/*
 * Builds a fixed, ordered list of cards for two identical decks. Within each deck the cards run
 * through four reward shapes (triangle, cross, star, point), each shape through four colours
 * (blue, green, red, yellow), and each colour through numbers 1 to 4, so one deck holds 64 cards
 * and the list 128. Every card gets an id made of colour letter, number, shape letter and deck
 * number, which keeps ids unique across both decks.
 */
package com.talveno.cbti.config;

import com.talveno.cbti.model.WskxCard;

import java.util.ArrayList;
import java.util.List;

public class WskxCardDeck {
    /**
     * Each call builds a new ArrayList, so a caller can shuffle or remove cards without affecting
     * lists from other calls. A card's position follows from its fields: index = (deck-1)*64 +
     * shape*16 + colour*4 + (number-1), with shapes ordered triangle, cross, star, point and
     * colours blue, green, red, yellow, counted from 0; green 3 star in deck 2 lands at 64 + 32 +
     * 4 + 2 = 102.
     */
    public static List<WskxCard> createDeck() {
        List<WskxCard> cards = new ArrayList<>();
        // 两副牌，编号后缀为牌副序号
        for (int deckNumber = 1; deckNumber <= 2; deckNumber++) {
            // cardNumber and the two code letters are declared inside the loop, so the second deck
            // starts again from triangle and 1 instead of inheriting the point letter left by the
            // first deck.
            int cardNumber = 1;
            String color = "b";        //蓝色
            String rewardType = "t";    //三角
            // Arguments are evaluated left to right, so the id reads cardNumber before
            // cardNumber++ passes the same value and then advances it; the first card here is b1t1
            // with number 1. Swapping the argument order would make ids and numbers disagree.
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "blue", cardNumber++, "triangle"));
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "blue", cardNumber++, "triangle"));
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "blue", cardNumber++, "triangle"));
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "blue", cardNumber++, "triangle"));

            // Resetting to 1 before each colour run keeps numbers in 1 to 4; without it green
            // would continue at 5.
            cardNumber = 1;
            color = "g";        //绿色
            // The letter used in the id and the full colour word are set separately, so both must
            // be changed together to stay consistent.
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "green", cardNumber++, "triangle"));
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "green", cardNumber++, "triangle"));
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "green", cardNumber++, "triangle"));
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "green", cardNumber++, "triangle"));

            cardNumber = 1;
            color = "r";        //红色
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "red", cardNumber++, "triangle"));
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "red", cardNumber++, "triangle"));
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "red", cardNumber++, "triangle"));
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "red", cardNumber++, "triangle"));

            cardNumber = 1;
            color = "y";        //黄色
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "yellow", cardNumber++, "triangle"));
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "yellow", cardNumber++, "triangle"));
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "yellow", cardNumber++, "triangle"));
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "yellow", cardNumber++, "triangle"));

            cardNumber = 1;
            color = "b";        //蓝色
            // Only the blue run of each shape changes the shape letter; the green, red and yellow
            // runs below reuse it, so the letter and the shape word passed to the constructor must
            // match, here c and cross.
            rewardType = "c";    //叉
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "blue", cardNumber++, "cross"));
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "blue", cardNumber++, "cross"));
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "blue", cardNumber++, "cross"));
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "blue", cardNumber++, "cross"));

            cardNumber = 1;
            color = "g";        //绿色
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "green", cardNumber++, "cross"));
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "green", cardNumber++, "cross"));
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "green", cardNumber++, "cross"));
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "green", cardNumber++, "cross"));

            cardNumber = 1;
            color = "r";        //红色
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "red", cardNumber++, "cross"));
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "red", cardNumber++, "cross"));
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "red", cardNumber++, "cross"));
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "red", cardNumber++, "cross"));

            cardNumber = 1;
            color = "y";        //黄色
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "yellow", cardNumber++, "cross"));
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "yellow", cardNumber++, "cross"));
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "yellow", cardNumber++, "cross"));
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "yellow", cardNumber++, "cross"));

            cardNumber = 1;
            color = "b";        //蓝色
            // Star cards follow the 32 triangle and cross cards, so in deck 1 they occupy indexes
            // 32 to 47, starting with b1s1.
            rewardType = "s";    //星
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "blue", cardNumber++, "star"));
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "blue", cardNumber++, "star"));
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "blue", cardNumber++, "star"));
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "blue", cardNumber++, "star"));

            cardNumber = 1;
            color = "g";        //绿色
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "green", cardNumber++, "star"));
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "green", cardNumber++, "star"));
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "green", cardNumber++, "star"));
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "green", cardNumber++, "star"));

            cardNumber = 1;
            color = "r";        //红色
            // Red comes third among colours, so red star cards in deck 1 sit at 32 + 8 = 40 to 43.
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "red", cardNumber++, "star"));
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "red", cardNumber++, "star"));
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "red", cardNumber++, "star"));
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "red", cardNumber++, "star"));

            cardNumber = 1;
            color = "y";        //黄色
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "yellow", cardNumber++, "star"));
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "yellow", cardNumber++, "star"));
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "yellow", cardNumber++, "star"));
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "yellow", cardNumber++, "star"));

            cardNumber = 1;
            color = "b";        //蓝色
            // Point is the last shape, at indexes 48 to 63 within each deck; in deck 2 these are
            // 112 to 127.
            rewardType = "p";    //点
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "blue", cardNumber++, "point"));
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "blue", cardNumber++, "point"));
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "blue", cardNumber++, "point"));
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "blue", cardNumber++, "point"));

            cardNumber = 1;
            color = "g";        //绿色
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "green", cardNumber++, "point"));
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "green", cardNumber++, "point"));
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "green", cardNumber++, "point"));
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "green", cardNumber++, "point"));

            cardNumber = 1;
            color = "r";        //红色
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "red", cardNumber++, "point"));
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "red", cardNumber++, "point"));
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "red", cardNumber++, "point"));
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "red", cardNumber++, "point"));

            cardNumber = 1;
            color = "y";        //黄色
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "yellow", cardNumber++, "point"));
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "yellow", cardNumber++, "point"));
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "yellow", cardNumber++, "point"));
            // This yellow 4 point card closes a deck: y4p1 in deck 1, and y4p2 in deck 2 as the
            // last list entry.
            cards.add(new WskxCard(color+cardNumber+rewardType+deckNumber, "yellow", cardNumber++, "point"));
        }

        // The list is always 128 cards long, with deck 1 at indexes 0 to 63 and deck 2 at 64 to
        // 127.
        return cards;
    }
}
