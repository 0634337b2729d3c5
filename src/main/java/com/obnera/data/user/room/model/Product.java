/*
 * Room entity for the products table, keyed by product_id. It implements SyncPullableEntity
 * directly instead of extending its Impl. It therefore declares its own created, updated and
 * deleted fields under product_-prefixed columns and overrides the interface accessors to expose
 * them. Defaults of 0, 0 and false give a freshly built product non-null sync values.
 */
package com.obnera.data.user.room.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.obnera.data.user.room.SyncPullableEntity;

import java.util.List;

/**
 * A product on sale: its language, the app sections it unlocks and an optional discount. Columns
 * carry a product_ prefix so they never clash with a joined purchase row.
 */
@Entity(tableName = "products")
public class Product implements SyncPullableEntity {
    /**
     * Fields map to product_ columns while the getters keep plain names, so code using the entity
     * never sees the prefix.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "product_id")
    private String id;

    @ColumnInfo(name = "product_title")
    private String title;

    @ColumnInfo(name = "product_original_title")
    private String originalTitle;

    @ColumnInfo(name = "product_price")
    private Integer price;

    @ColumnInfo(name = "product_lang")
    private String lang;

    /**
     * Stored in one column, so Room needs a type converter for List<String>.
     */
    @ColumnInfo(name = "product_sections")
    private List<String> sections;

    /**
     * The four discount fields are independent and nullable. Nothing here ties them together or
     * requires any of them to be set.
     */
    @ColumnInfo(name = "product_discount_scenario")
    private String discountScenario;

    @ColumnInfo(name = "product_discount_amount")
    private Integer discountAmount;

    @ColumnInfo(name = "product_discount_title")
    private String discountTitle;

    @ColumnInfo(name = "product_discount_desc")
    private String discountDesc;

    /**
     * These defaults apply only at construction. A setter or a row whose column is NULL can still
     * replace them with null.
     */
    @ColumnInfo(name = "product_created_at")
    private Integer createdAt = 0;

    @ColumnInfo(name = "product_updated_at")
    private Integer updatedAt = 0;

    @ColumnInfo(name = "product_is_deleted")
    private Boolean isDeleted = false;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOriginalTitle() {
        return originalTitle;
    }

    public void setOriginalTitle(String originalTitle) {
        this.originalTitle = originalTitle;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public List<String> getSections() {
        return sections;
    }

    public void setSections(List<String> sections) {
        this.sections = sections;
    }

    public String getDiscountScenario() {
        return discountScenario;
    }

    public void setDiscountScenario(String discountScenario) {
        this.discountScenario = discountScenario;
    }

    public Integer getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(Integer discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getDiscountTitle() {
        return discountTitle;
    }

    public void setDiscountTitle(String discountTitle) {
        this.discountTitle = discountTitle;
    }

    public String getDiscountDesc() {
        return discountDesc;
    }

    public void setDiscountDesc(String discountDesc) {
        this.discountDesc = discountDesc;
    }

    /**
     * These overrides expose the product_-prefixed fields through SyncPullableEntity, so sync code
     * reads a product's timestamps and deletion flag through the same interface as other pullable
     * entities.
     */
    @Override
    public Integer getCreatedAt() {
        return createdAt;
    }

    @Override
    public void setCreatedAt(Integer createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public Integer getUpdatedAt() {
        return updatedAt;
    }

    @Override
    public void setUpdatedAt(Integer updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public Boolean getIsDeleted() {
        return isDeleted;
    }

    @Override
    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }
}
