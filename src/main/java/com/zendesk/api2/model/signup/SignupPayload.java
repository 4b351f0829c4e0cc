/*
 * Builds the immutable request body for a signup: an account name and subdomain, an owner's name,
 * email and password, a phone number, a list of product names and a marketing-consent flag. Each
 * nested type is a small value class whose equals and hashCode cover all of its fields. Because of
 * this, two payloads built from equal parts compare equal and hash alike, however they were
 * constructed. Gson's SerializedName annotation renames only the consent field on the wire.
 */
package com.zendesk.api2.model.signup;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;

/**
 * Holds all the fields that we need to sign up
 */
public class SignupPayload {

    @Nonnull
    private final Account account;
    @Nonnull
    private final Owner owner;
    @Nonnull
    private final Address address;
    @Nonnull
    private final List<Product> products;
    /**
     * Written and read by Gson under the key optInMarketing instead of marketingConsent.
     */
    @SerializedName(value = "optInMarketing")
    private final boolean marketingConsent;

    /**
     * Stores each argument as given; the product list is kept by reference, so later changes to
     * the caller's list show up in this payload and in its equals and hashCode. Nonnull is only an
     * annotation and is not checked here.
     */
    public SignupPayload(@Nonnull Account account, @Nonnull Owner owner, @Nonnull Address address, @Nonnull List<Product> products, boolean marketingConsent) {
        this.account = account;
        this.owner = owner;
        this.address = address;
        this.products = products;
        this.marketingConsent = marketingConsent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SignupPayload that = (SignupPayload) o;
        // Calls equals directly on each object field, relying on the Nonnull contract, so a
        // payload built with a null part throws NullPointerException here. List equality is
        // order-sensitive: products [A, B] and [B, A] differ.
        return account.equals(that.account) &&
                owner.equals(that.owner) &&
                address.equals(that.address) &&
                products.equals(that.products) &&
                marketingConsent == that.marketingConsent;

    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the boolean and mixes the same five fields that equals compares,
        // keeping the two consistent.
        return Objects.hash(account, owner, address, products, marketingConsent);
    }

    /**
     * Defines the structure used to set the required account info when signing up
     */
    public static class Account {

        @Nonnull
        private final String name;
        @Nonnull
        private final String subdomain;

        /**
         * Both strings are stored as given; equals below dereferences name and subdomain, so they
         * must be non-null.
         */
        public Account(@Nonnull String name, @Nonnull String subdomain) {
            this.name = name;
            this.subdomain = subdomain;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Account account = (Account) o;

            return name.equals(account.name) &&
                    subdomain.equals(account.subdomain);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, subdomain);
        }
    }

    /**
     * Defines the structure used to set the required owner info when signing up
     */
    public static class Owner {

        @Nonnull
        private final String name;
        @Nonnull
        private final String email;
        @Nonnull
        private final String password;

        public Owner(@Nonnull String name, @Nonnull String email, @Nonnull String password) {
            this.name = name;
            this.email = email;
            this.password = password;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Owner owner = (Owner) o;

            // Password takes part in equality, so two owners with the same name and email but
            // different passwords are not equal.
            return name.equals(owner.name) &&
                    email.equals(owner.email) &&
                    password.equals(owner.password);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, email, password);
        }
    }

    /**
     * Defines the structure used to set the required address info when signing up
     */
    public static class Address {

        @Nonnull
        private final String phone;

        public Address(@Nonnull String phone) {
            this.phone = phone;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Address address = (Address) o;

            // Compares the phone string exactly, so differently formatted versions of the same
            // number are unequal.
            return phone.equals(address.phone);
        }

        @Override
        public int hashCode() {
            return Objects.hash(phone);
        }
    }

    /**
     * Defines the structure used to set the required products when signing up
     */
    public static class Product {

        @Nonnull
        private final String name;

        public Product(@Nonnull String name) {
            this.name = name;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Product product = (Product) o;

            return name.equals(product.name);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name);
        }
    }
}
