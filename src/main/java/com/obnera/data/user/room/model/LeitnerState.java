/*
 * Room entity for leitner_states, one row per translation id. Each row holds the card the
 * translation belongs to, its language, its box and its planned day. It extends
 * SyncPushableEntity.Impl and indexes is_dirty so changed rows can be selected for pushing without
 * a table scan.
 */
package com.obnera.data.user.room.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.obnera.data.user.room.SyncPushableEntity;

/**
 * One card in the Leitner boxes: its box and the day (in days) it is next due.
 */
@Entity(tableName = "leitner_states", indices = {@Index("is_dirty")})
public class LeitnerState extends SyncPushableEntity.Impl {
    // The key is a boxed Integer marked NonNull, so a row must get a translation id before insert.
    // cardId is a separate, non-key column.
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "translation_id")
    private Integer translationId;

    @ColumnInfo(name = "card_id")
    private String cardId;

    private String lang;

    @ColumnInfo(name = "box_number")
    private Integer boxNumber;

    // Boxed, so an unset planned day stays null rather than reading as day 0.
    @ColumnInfo(name = "planned_day")
    private Integer plannedDay;

    public Integer getTranslationId() {
        return translationId;
    }

    public void setTranslationId(Integer translationId) {
        this.translationId = translationId;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public Integer getBoxNumber() {
        return boxNumber;
    }

    public void setBoxNumber(Integer boxNumber) {
        this.boxNumber = boxNumber;
    }

    public Integer getPlannedDay() {
        return plannedDay;
    }

    public void setPlannedDay(Integer plannedDay) {
        this.plannedDay = plannedDay;
    }
}
