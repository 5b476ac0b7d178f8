// Test-side hooks of the backend stand-in that pay: they lie among the tests alone, so nothing the
// app's start or the start command runs can mark an order paid or fill a wallet.
package standin.backend

/** Marks an order (createOrder or Stripe order) paid and grants what it bought. */
fun StandInBackend.markOrderPaid(orderId: String): Boolean = synchronized(store) {
    val o = store.orders[orderId] ?: return false
    if (o.paid) return true
    o.paid = true
    o.paidAt = System.currentTimeMillis()
    fulfil(store, o)
    true
}

fun StandInBackend.setCoins(account: Account, coins: Int) = synchronized(store) { account.coins = coins }

private fun fulfil(store: StandInStore, o: Order) {
    val a = store.accounts[o.accountId] ?: return
    val t = Transaction(store.newId("tx"), a.id)
    t.orderId = o.id; t.amount = o.amount / 100.0; t.currency = o.currency; t.mode = o.kind; t.type = o.purpose
    when {
        o.purpose == "donation" -> { t.masterId = o.masterId }
        o.purpose == "coins" || store.coinPackages.containsKey(o.planId) -> {
            val pack = store.coinPackages[o.planId]
            val coins = pack?.get("total_coins")?.asString?.toDoubleOrNull()?.toInt() ?: (o.amount / 100.0).toInt()
            a.coins += coins; t.coins = coins; t.coinsCredit = coins; t.planId = o.planId
        }
        store.plans.containsKey(o.planId) -> {
            val days = store.plans[o.planId]!!.get("days")?.asInt ?: 30
            store.subscriptions[a.id] = Pair(o.planId, System.currentTimeMillis() + days * 86_400_000L); t.planId = o.planId
        }
        store.bulkPackages.containsKey(o.planId) -> {
            val days = store.bulkPackages[o.planId]!!.get("days")?.asInt ?: 30
            store.bulkBought.getOrPut(a.id) { HashMap() }[o.planId] = System.currentTimeMillis() + days * 86_400_000L
            t.planId = o.planId
        }
        o.masterId.isNotEmpty() -> { store.grantRental(a.id, o.masterId); t.masterId = o.masterId }
    }
    o.transactionId = t.id
    if (o.couponText.isNotEmpty()) store.couponUses.getOrPut(a.id) { HashSet() }.add(o.couponText.uppercase())
    store.transactions.add(t)
}
