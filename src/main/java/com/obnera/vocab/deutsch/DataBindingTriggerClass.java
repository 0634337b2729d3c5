package com.obnera.vocab.deutsch;

import androidx.databinding.BindingBuildInfo;

/**
 * Marker class that triggers data binding code generation for this package.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {}
