/*
 * Adds language-scoped get and set on top of the key lookup and insert that SettingDao_Impl
 * supplies, plus the query that lists rows for pushing.
 */
package com.obnera.data.user.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.obnera.data.user.room.model.Setting;
import com.obnera.util.AppLang;

import io.reactivex.Single;

import java.util.List;

/**
 * User settings. A setting kept per language is stored under the key "<key>_<lang>".
 */
@Dao
public abstract class SettingDao implements BasePullDao<Setting>, BasePushDao<Setting> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract void insert(Setting setting);

    @Query("SELECT * FROM settings WHERE `key`=:key AND is_deleted=0")
    protected abstract Setting findByKey(String key);

    /**
     * Matches rows flagged dirty or whose created_at is 0; a row holding NULL in both columns
     * matches neither.
     */
    @Override
    @Query("SELECT * FROM settings WHERE is_dirty=1 OR created_at=0")
    public abstract Single<List<Setting>> getDirtyRecords();

    public String getByLang(String key, String defaultValue, AppLang lang) {
        // Example: key "font" with language value "en" reads the row "font_en"; if no live row
        // exists, defaultValue is returned.
        Setting setting = findByKey(key + "_" + lang.getValue());
        return setting == null ? defaultValue : setting.getValue();
    }

    /**
     * Keeps the row's sync timestamps and marks it dirty, so the change is pushed.
     */
    public void setByLang(String key, String value, AppLang lang) {
        Setting setting = findByKey(key + "_" + lang.getValue());
        // Rows flagged deleted are not found, so a fresh Setting is built rather than reusing
        // theirs.
        if (setting == null) {
            setting = new Setting();
            setting.setKey(key + "_" + lang.getValue());
        }
        setting.setValue(value);
        setting.setDirty(true);
        insert(setting);
    }
}
