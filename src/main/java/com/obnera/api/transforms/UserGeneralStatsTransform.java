/*
 * Writes stats query results for one language into the local user database and reports when the
 * summary was last updated. The single method walks daily stats, continuation ranges and summaries
 * in that order. It skips each entry whose language differs from the requested one and inserts
 * each match through the matching DAO. Rows are written before the return value is known, so
 * callers get both database changes and a timestamp.
 */
package com.obnera.api.transforms;

import com.obnera.api.StatsQuery;
import com.obnera.api.fragment.UserStatsContinuationFragment;
import com.obnera.api.fragment.UserStatsDailyFragment;
import com.obnera.api.fragment.UserStatsSummaryFragment;
import com.obnera.data.user.room.UserDatabaseInterface;
import com.obnera.data.user.room.model.UserContinuation;
import com.obnera.data.user.room.model.UserDailyStats;
import com.obnera.data.user.room.model.UserGeneralStats;

import java.util.List;

public class UserGeneralStatsTransform {

    /**
     * Returns the updated_at of the first summary matching lang, or 0 when none matches. In that
     * second case, all matching daily and continuation rows are still inserted.
     */
    public static int createFromApollo(
            UserDatabaseInterface userDatabase,
            String lang,
            List<StatsQuery.UserStatsDaily> userStatsDailies,
            List<StatsQuery.UserStatsContinuation> userStatContinuations,
            List<StatsQuery.UserStatsSummary> userStatSummaries
    ) {
        for (StatsQuery.UserStatsDaily item : userStatsDailies) {
            UserStatsDailyFragment userStatsDailyFragment = item.fragments().userStatsDailyFragment();
            // lang is the receiver of equals, so a null lang argument throws here, while a
            // fragment with a null language is simply skipped.
            if (!lang.equals(userStatsDailyFragment.lang())) {
                continue;
            }

            UserDailyStats userDailyStat = new UserDailyStats(
                    userStatsDailyFragment.lang(),
                    userStatsDailyFragment.amount(),
                    userStatsDailyFragment.average(),
                    userStatsDailyFragment.date()
            );

            userDatabase.userDailyStatsDao().insert(userDailyStat);
        }


        for (StatsQuery.UserStatsContinuation item : userStatContinuations) {
            UserStatsContinuationFragment continuationFragment = item.fragments().userStatsContinuationFragment();
            if (!lang.equals(continuationFragment.lang())) {
                continue;
            }

            UserContinuation userContinuation = new UserContinuation();
            userContinuation.setLang(continuationFragment.lang());
            userContinuation.setStart_date(continuationFragment.start_date());
            userContinuation.setEnd_date(continuationFragment.end_date());
            userDatabase.userContinuationDao().insert(userContinuation);
        }

        for (StatsQuery.UserStatsSummary item : userStatSummaries) {
            UserStatsSummaryFragment userStatsSummaryFragment = item.fragments().userStatsSummaryFragment();
            if (!lang.equals(userStatsSummaryFragment.lang())) {
                continue;
            }

            UserGeneralStats userGeneralStats = new UserGeneralStats();
            userGeneralStats.setLang(userStatsSummaryFragment.lang());
            userGeneralStats.setCurrent_continuation(userStatsSummaryFragment.current_continuation());
            userGeneralStats.setHighest_continuation(userStatsSummaryFragment.highest_continuation());
            // total_usage is narrowed to int with intValue, and a null total throws
            // NullPointerException.
            userGeneralStats.setTotal_usage(userStatsSummaryFragment.total_usage().intValue());
            userGeneralStats.setUpdated_at(userStatsSummaryFragment.updated_at());
            userGeneralStats.setBadges(userStatsSummaryFragment.badges());
            userDatabase.userGeneralStatsDao().insert(userGeneralStats);

            // Returning inside the loop means only the first matching summary is stored; later
            // summaries for the same language are never examined or inserted.
            return userStatsSummaryFragment.updated_at();
        }

        return 0;
    }
}
