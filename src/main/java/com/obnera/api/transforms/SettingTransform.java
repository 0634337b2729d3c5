/*
 * Converts user setting records from the sync query or the sync mutation into key-value Setting
 * models. Both list methods unwrap the element's UserSettingFragment and pass it to a single
 * mapper, giving one model per element in input order.
 */
package com.obnera.api.transforms;

import android.content.Context;

import com.obnera.api.SyncMutation;
import com.obnera.api.SyncQuery;
import com.obnera.api.fragment.UserSettingFragment;
import com.obnera.data.user.room.model.Setting;

import java.util.ArrayList;
import java.util.List;

public class SettingTransform {

    /**
     * Copies the key and value unchanged, along with the timestamps and the deletion flag.
     */
    private static Setting toSetting(UserSettingFragment item) {
        Setting setting = new Setting();

        setting.setKey(item.key());
        setting.setValue(item.value());

        setting.setUpdatedAt(item.updated_at());
        setting.setCreatedAt(item.created_at());
        setting.setIsDeleted(item.is_deleted());

        return setting;
    }

    public static List<Setting> createListFromSyncMutation(List<SyncMutation.StoreUserSetting> items) {
        List<Setting> settings = new ArrayList<>();
        for (SyncMutation.StoreUserSetting item : items) {
            settings.add(toSetting(item.fragments().userSettingFragment()));
        }

        return settings;
    }

    /**
     * Produces the same mapping as the mutation variant, one Setting for each element.
     */
    public static List<Setting> createListFromSyncQuery(List<SyncQuery.UserSetting> items, Context context) {
        List<Setting> settings = new ArrayList<>();
        for (SyncQuery.UserSetting item : items) {
            settings.add(toSetting(item.fragments().userSettingFragment()));
        }

        return settings;
    }
}
