/*
 * Maps a purchase SKU string to one of the product constants, with NOTHING for any SKU that
 * matches none of them.
 */
package com.ralvidex.finger.data;

public enum ProductsUserOwns {
    REMOVE_ADS_MONTH("remove_ads"), REMOVE_ADS_YEAR("remove_ads_year"), REMOVE_ADS_FOR_EVER(
            "remove_ads_payment"), NOTHING("");

    private String productSkuId;

    ProductsUserOwns(String productSkuId) {
        this.productSkuId = productSkuId;
    }

    /**
     * sku must not be null, since equals is called on it. For example, remove_ads_year fails the
     * first test, matches the second and returns REMOVE_ADS_YEAR, while an unknown SKU keeps the
     * NOTHING default.
     */
    public static ProductsUserOwns getProductsUserOwnsFromPurchaseSku(String sku) {
        ProductsUserOwns productsUserOwns = NOTHING;
        if (sku.equals(REMOVE_ADS_MONTH.productSkuId)) {
            productsUserOwns = REMOVE_ADS_MONTH;
        } else if (sku.equals(REMOVE_ADS_YEAR.productSkuId)) {
            productsUserOwns = REMOVE_ADS_YEAR;
        } else if (sku.equals(REMOVE_ADS_FOR_EVER.productSkuId)) {
            productsUserOwns = REMOVE_ADS_FOR_EVER;
        }
        return productsUserOwns;
    }
}
