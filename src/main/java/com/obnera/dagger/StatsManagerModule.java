/*
 * Supplies a StatsManager built from the stats repository and the word-card id provider factory,
 * one new instance per call.
 */
package com.obnera.dagger;

import com.obnera.data.user.StatsManager;
import com.obnera.data.user.StatsRepository;
import com.obnera.data.vocab.WordCardIdProviderFactory;

class StatsManagerModule {
    public StatsManager provideStatsManager(StatsRepository statsRepository,
                                            WordCardIdProviderFactory cardIdProviderFactory) {
        return new StatsManager(statsRepository, cardIdProviderFactory);
    }
}
