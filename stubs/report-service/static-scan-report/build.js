// Stand-in for the static-scan report builder, which is outside this repo: reads the data that the
// service wrote to ../reportData.json and writes dist/vulResults.html showing it.
const fs = require('fs');
const data = JSON.parse(fs.readFileSync('../reportData.json', 'utf8'));
const esc = (v) => String(v == null ? '' : v).replace(/[&<>]/g, (c) => `&#${c.charCodeAt(0)};`);
const info = data.projectInfo || {};
const stats = data.vulStatistics || {};
const stat = (list) => (list || []).map((s) => `${esc(s.name)}: ${esc(s.count)}`).join(', ');
const findings = (data.vulnerability || []).map((v) =>
  `<tr><td>${esc(v.vulName)}</td><td>${esc(v.level)}</td><td>${esc(v.category)}</td><td>${esc(v.description)}</td></tr>`);
fs.mkdirSync('dist', { recursive: true });
fs.writeFileSync('dist/vulResults.html', `<!DOCTYPE html><html><head><meta charset="utf-8"><title>静态扫描报告</title></head><body>
<h1>${esc(info.projectName)}</h1>
<p>${esc(info.userName)} ${esc(info.startTime)} ${esc(info.costTime)}</p>
<p>${(data.menus || []).map(esc).join(' | ')}</p>
<table><tr><th>漏洞</th><th>等级</th><th>类别</th><th>描述</th></tr>${findings.join('')}</table>
<p>${stat(stats.cateStat)}</p><p>${stat(stats.levelStat)}</p>
</body></html>
`);
