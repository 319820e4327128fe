package fr.pcsoft.wdjava.core.utils;

import java.util.Random;

/**
 * Le générateur aléatoire du runtime (mélange des collections).
 */
public class RandomUtils
{
    public static final Random random = new Random();
}
