/*
 * Converts user stat records from the sync query or the sync mutation into UserStats models. Each
 * element's UserStatFragment is mapped through one shared method, and one model is returned per
 * element in input order.
 */
package com.obnera.api.transforms;

import com.obnera.api.SyncMutation;
import com.obnera.api.SyncQuery;
import com.obnera.api.fragment.UserStatFragment;
import com.obnera.data.user.room.DateConverter;
import com.obnera.data.user.room.model.UserStats;

import java.util.ArrayList;
import java.util.List;

public class UserStatsTransform {
    private static UserStats toUserStats(UserStatFragment item) {
        UserStats userStats = new UserStats();

        userStats.setLang(item.lang());
        // The fragment date is multiplied by 1000 before DateConverter.toDate. The 1000L literal
        // makes this long arithmetic, so a date of 86400 becomes 86400000 without int overflow.
        userStats.setDate(DateConverter.toDate(item.date() * 1000L));
        // The fragment's amount is stored as the model's duration.
        userStats.setDuration(item.amount());
        userStats.setUpdatedAt(item.updated_at());
        userStats.setCreatedAt(item.created_at());
        userStats.setIsDeleted(item.is_deleted());

        return userStats;
    }

    public static List<UserStats> createListFromSyncMutation(List<SyncMutation.StoreUserStat> items) {
        List<UserStats> userStats = new ArrayList<>();
        for (SyncMutation.StoreUserStat item : items) {
            userStats.add(toUserStats(item.fragments().userStatFragment()));
        }

        return userStats;
    }

    public static List<UserStats> createListFromSyncQuery(List<SyncQuery.UserStat> items) {
        List<UserStats> userStats = new ArrayList<>();
        for (SyncQuery.UserStat item : items) {
            userStats.add(toUserStats(item.fragments().userStatFragment()));
        }

        return userStats;
    }
}
