/*
 * Holds the Android client's settings (verbosity, freeze mode, platform and version strings) on
 * top of the shared options kept by OptionsBase. The nested Builder gathers values through chained
 * with-methods, each returning the same builder. build() then passes them all to the protected
 * constructor. Constructing the options also installs a logger through the static
 * Logging.setLogger, so building options has a side effect beyond the returned object.
 */
package io.rollout.android.client;

import io.rollout.android.AndroidLogger;
import io.rollout.client.ConfigurationFetchedHandler;
import io.rollout.client.IProxyConfig;
import io.rollout.client.ImpressionHandler;
import io.rollout.client.NetworkConfigurationsOptions;
import io.rollout.client.OptionsBase;
import io.rollout.flags.Freeze;
import io.rollout.logging.Logger;
import io.rollout.logging.Logging;
import io.rollout.properties.DynamicPropertyRule;

public class RoxOptions extends OptionsBase {

  /**
   * Control the verbose level of the SDK
   */
  public enum VerboseLevel {
    VERBOSE_LEVEL_SILENT,
    VERBOSE_LEVEL_DEBUG
  }

  private VerboseLevel verboseLevel;
  private final String platform;
  private String version;
  private Freeze freeze;

  /**
   * Passes null as the roxy URL to OptionsBase, so Environment.fromOptions reads its endpoints
   * from the network options rather than taking the roxy branch. The proxy is applied after super
   * because OptionsBase holds it in a mutable field that its constructor does not set.
   */
  protected RoxOptions(VerboseLevel verboseLevel,
                       ConfigurationFetchedHandler fetchedHandler,
                       Logger logger,
                       Freeze freeze,
                       ImpressionHandler impressionHandler,
                       String platform,
                       String version,
                       NetworkConfigurationsOptions networkConfigurationsOptions,
                       DynamicPropertyRule dynamicPropertyRule,
                       IProxyConfig proxyConfig,
                       boolean disableSignatureVerification) {

    super(fetchedHandler, impressionHandler, null, networkConfigurationsOptions, dynamicPropertyRule, disableSignatureVerification);
    setProxyConfig(proxyConfig);
    this.freeze = freeze;
    this.verboseLevel = verboseLevel;

    // A caller-supplied logger wins. Otherwise an AndroidLogger is built from the same
    // verboseLevel, so with the builder default of VERBOSE_LEVEL_SILENT and no logger, the
    // fallback logger is created with the silent level.
    if (logger != null) {
      Logging.setLogger(logger);

    } else {
      Logging.setLogger(new AndroidLogger(verboseLevel));
    }

    this.platform = platform;
    this.version = version;
  }


  public String getVersion() {
    return version;
  }

  public Freeze getFreeze() {
    return freeze;
  }

  protected VerboseLevel getVerboseLevel() {
    return verboseLevel;
  }

  public String getPlatform() {
    return platform;
  }

  /**
   * Fields left unset stay null, or false for the signature flag, and are passed through as such;
   * only verboseLevel has a non-null default. withConfigurationFetchedHandler and withLogger write
   * protected fields inherited from OptionsBase.Builder, while the other setters write fields
   * declared here.
   */
  public static class Builder extends OptionsBase.Builder {

    private VerboseLevel verboseLevel = VerboseLevel.VERBOSE_LEVEL_SILENT;
    private IProxyConfig proxyConfig;
    private Freeze freeze = null;
    private ImpressionHandler impressionHandler;
    private String platform;
    private String version;
    private NetworkConfigurationsOptions networkOptions;
    private DynamicPropertyRule dynamicRule;
    private boolean skipSignatureVerification;

    public Builder withVerboseLevel(VerboseLevel verboseLevel) {
      this.verboseLevel = verboseLevel;
      return this;
    }

    public Builder withProxy(IProxyConfig proxyConfig) {
      this.proxyConfig = proxyConfig;
      return this;
    }

    public Builder withConfigurationFetchedHandler(ConfigurationFetchedHandler fetchedHandler) {
      this.configurationFetchedHandler = fetchedHandler;
      return this;
    }

    public Builder withLogger(Logger logger) {
      this.logger = logger;
      return this;
    }

    public Builder withFreeze(Freeze freeze) {
      this.freeze = freeze;
      return this;
    }

    public Builder withImpressionHandler(ImpressionHandler impressionHandler) {
      this.impressionHandler = impressionHandler;
      return this;
    }

    public Builder withDynamicPropertyRule(DynamicPropertyRule dynamicRule) {
      this.dynamicRule = dynamicRule;
      return this;
    }
    public Builder withPlatform(String platform) {
      this.platform = platform;
      return this;
    }

    public Builder withNetworkConfigurationsOptions(NetworkConfigurationsOptions networkOptions) {
      this.networkOptions = networkOptions;
      return this;
    }

    public Builder withVersion(String version) {
      this.version = version;
      return this;
    }


    /**
     * Stored here as skipSignatureVerification and passed as the last constructor argument, where
     * OptionsBase keeps it as disableSignatureVerification.
     */
    public Builder withDisableSignatureVerification(boolean disableSignatureVerification) {
      this.skipSignatureVerification = disableSignatureVerification;
      return this;
    }


    /**
     * Each call creates a new RoxOptions from the current field values, and so calls
     * Logging.setLogger again.
     */
    public RoxOptions build() {
      return new RoxOptions(verboseLevel, configurationFetchedHandler, logger, freeze, impressionHandler, platform, version, networkOptions, dynamicRule, proxyConfig, skipSignatureVerification);
    }
  }


}
