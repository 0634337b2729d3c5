/*
 * Sets the dialog's binding and view model fields to null after the base class's clearing has run.
 */
package com.obnera.vocab.deutsch.ui.subcategory;

import com.obnera.vocab.deutsch.ui.BaseDialogFragment_AutoClearing;

public class SubCategoryDialog_AutoClearing extends BaseDialogFragment_AutoClearing {
    public SubCategoryDialog_AutoClearing(SubCategoryDialog targetObj) {
        super(targetObj);
        targetObj.bindings = null;
        targetObj.viewModel = null;
    }
}
